/*
 * A lazy sequence that is always empty, shared through one INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements LazySequence, SkippableSequence {
  public static final EmptyIterable INSTANCE = new EmptyIterable();

  @Override
  public final LazySequence skip(int i) {
    return INSTANCE;
  }

  @Override
  public final Iterator iterator() {
    return Collections.emptyIterator();
  }
}
