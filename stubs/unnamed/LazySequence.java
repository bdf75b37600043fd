// Stand-in for kotlin.sequences.Sequence under the app's name.
package unnamed;

import kotlin.sequences.Sequence;

public interface LazySequence extends Sequence<Object> {
}
