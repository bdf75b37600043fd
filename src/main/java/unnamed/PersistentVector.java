/*
 * Persistent list kept in one array whose length is the size; each change builds a new array or
 * object and leaves this instance untouched. Growth beyond 32 elements hands off to TailedVector,
 * with the 32-element array as a full block and a fresh 32-slot tail, or to
 * PersistentVectorBuilder for bulk adds. Reads, searches and iteration index the array directly
 * after bounds checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentVector extends PersistentListBase {
   public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
   /**
    * Never written after construction, so it can be shared with TailedVector and builders.
    */
   public final Object[] elements;

   public PersistentVector(Object[] elements) {
      this.elements = elements;
   }

   @Override
   public final int getSize() {
      return this.elements.length;
   }

   @Override
   public final PersistentListBase insertAt(int index, Object element) {
      Object[] source = this.elements;
      CoroutineIntrinsics.checkPositionIndex(index, source.length);
      // Inserting at the end is an append, which handles the move to a tailed vector.
      if (index == source.length) {
         return this.append(element);
      } else if (source.length < 32) {
         // Example: inserting x at 1 into [a,b,c] copies a, shifts b and c one slot right and
         // gives [a,x,b,c].
         Object[] copy = new Object[source.length + 1];
         ArrayHelpers.copyIntoWithDefaults(source, copy, 0, index, 6);
         ArrayHelpers.copyInto(source, copy, index + 1, index, source.length);
         copy[index] = element;
         return new PersistentVector(copy);
      } else {
         // Example: inserting at 5 into 32 elements shifts slots 5..30 right, leaving size 33 with
         // the old last element moved to the tail.
         Object[] copy = Arrays.copyOf(source, source.length);
         ArrayHelpers.copyInto(source, copy, index + 1, index, source.length - 1);
         copy[index] = element;
         // the element pushed out of the full block starts the new tail
         Object[] tail = new Object[32];
         tail[0] = source[31];
         return new TailedVector(copy, tail, source.length + 1, 0);
      }
   }

   @Override
   public final PersistentListBase append(Object element) {
      // At 32 elements the existing array becomes the full block without copying, and the new
      // element opens the tail.
      if (this.elements.length < 32) {
         Object[] grown = Arrays.copyOf(this.elements, this.elements.length + 1);
         grown[this.elements.length] = element;
         return new PersistentVector(grown);
      } else {
         Object[] tail = new Object[32];
         tail[0] = element;
         return new TailedVector(this.elements, tail, this.elements.length + 1, 0);
      }
   }

   @Override
   public final PersistentListBase appendAll(Collection elements) {
      // Example: 30 elements plus 5 new ones gives 35, which exceeds 32 and goes through the
      // builder.
      if (this.elements.length + elements.size() <= 32) {
         Object[] grown = Arrays.copyOf(this.elements, this.elements.length + elements.size());
         int index = this.elements.length;

         for (Object element : elements) {
            grown[index] = element;
            ++index;
         }

         return new PersistentVector(grown);
      } else {
         PersistentVectorBuilder builder = this.builder();
         builder.addAll(elements);
         return builder.build();
      }
   }

   @Override
   public final PersistentVectorBuilder builder() {
      // The builder starts from this vector's array and extends from there.
      return new PersistentVectorBuilder(this, null, this.elements, 0);
   }

   @Override
   public final PersistentListBase removeMatching(CollectionPredicate predicate) {
      // arr aliases elements until the first match, and nothing is written before the copy;
      // newSize then jumps to that index so kept elements are packed from there. Example: removing
      // b from [a,b,c,d] copies at index 1, writes c and d to slots 1 and 2, and yields [a,c,d].
      Object[] arr = this.elements;
      int newSize = this.elements.length;
      int count = this.elements.length;
      boolean copied = false;

      for (int index = 0; index < count; ++index) {
         Object element = this.elements[index];
         if (!(Boolean) predicate.invoke(element)) {
            if (copied) {
               arr[newSize] = element;
               ++newSize;
            }
         } else if (!copied) {
            // copy lazily, only once the first element is removed
            arr = Arrays.copyOf(this.elements, this.elements.length);
            copied = true;
            newSize = index;
         }
      }

      // No match leaves newSize at the full length, so this same instance is returned.
      if (newSize == this.elements.length) {
         return this;
      } else {
         // Removing everything returns the shared EMPTY instance.
         return newSize == 0 ? EMPTY : new PersistentVector(ArrayHelpers.copyOfRange(arr, 0, newSize));
      }
   }

   @Override
   public final PersistentListBase removeAt(int index) {
      Object[] source = this.elements;
      CoroutineIntrinsics.checkElementIndex(index, source.length);
      // Example: removing index 0 from [a,b,c] takes a two-slot copy and moves b and c left,
      // giving [b,c].
      if (source.length == 1) {
         return EMPTY;
      } else {
         Object[] copy = Arrays.copyOf(source, source.length - 1);
         ArrayHelpers.copyInto(source, copy, index, index + 1, source.length);
         return new PersistentVector(copy);
      }
   }

   @Override
   public final Object get(int index) {
      Object[] source = this.elements;
      CoroutineIntrinsics.checkElementIndex(index, source.length);
      return source[index];
   }

   @Override
   public final PersistentListBase setAt(int index, Object element) {
      Object[] source = this.elements;
      CoroutineIntrinsics.checkElementIndex(index, source.length);
      // Even a single replacement copies the whole array.
      Object[] copy = Arrays.copyOf(source, source.length);
      copy[index] = element;
      return new PersistentVector(copy);
   }

   @Override
   public final int indexOf(Object element) {
      return ArrayHelpers.indexOf(this.elements, element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      Object[] items = this.elements;
      int index;
      // Null is matched by identity so equals is never called on null; the scan runs from the end
      // and gives -1 when nothing matches.
      if (element == null) {
         for (index = items.length - 1; index >= 0; --index) {
            Object item = items[index];
            if (item == null) {
               return index;
            }
         }
      } else {
         for (index = items.length - 1; index >= 0; --index) {
            Object item = items[index];
            if (element.equals(item)) {
               return index;
            }
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] source = this.elements;
      // index may equal the size, which starts the iterator at the end.
      CoroutineIntrinsics.checkPositionIndex(index, source.length);
      return new ArrayRangeIterator(source, index, source.length);
   }
}
