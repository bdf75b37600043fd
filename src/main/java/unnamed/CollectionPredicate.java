/*
 * Wraps a collection as a one-argument function selected by kind. Kinds 0 and 1 return whether the
 * collection contains the argument. Any other kind trims the argument list to the collection's
 * elements and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements UnaryFunction {
    public final int kind;

    public final Collection collection;

    @Override
    public final Object apply(Object o) {

        switch (this.kind) {
            case 0 : {
                return this.collection.contains(o);
            }
            case 1 : {
                return this.collection.contains(o);
            }
            default : {
                List modifiableCollection = (List) o;
                return modifiableCollection.retainAll(this.collection);
            }
        }
    }

    public CollectionPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }
}
