// Stand-in for Kotlin's DropTakeSequence: a sequence that skips its first elements cheaply.
package unnamed;

public interface SkippableSequence {
    LazySequence skip(int count);
}
