// Stand-in for the Compose UI node setters (A modifier, B locals, C measure policy, D key hash)
// and the alignments t (centre horizontally) and u (start).
package unnamed;

public final class bw0 {
    public static final NodeSetter A = new NodeSetter();
    public static final NodeSetter B = new NodeSetter();
    public static final NodeSetter C = new NodeSetter();
    public static final NodeSetter D = new NodeSetter();
    public static final th t = new th();
    public static final th u = new th();

    /** The key of the job (JobElement) in a coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<JobElement> R = JobElement.KEY;

    /** ktor's AfterReceiveHook (ActionDispatcher2 case 16). */
    public static final Object g = new Object();
}
