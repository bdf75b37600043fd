// Stand-in for Kotlin's Iterator.asSequence (V) and Sequence.constrainOnce (W).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class bp2 {
    public static Sequence V(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static Sequence W(Sequence sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}
