// Stand-in for Kotlin's BaseContinuationImpl as a type test: the suspend lambdas and frames
// written here (ny2, Continuation2) are ng.
package unnamed;

public interface ng {
}
