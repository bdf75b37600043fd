// Stand-in for the Compose UI node setters (A modifier, B locals, C measure policy, D key hash)
// and the alignments t (centre horizontally) and u (start).
package unnamed;

public final class bw0 {
    public static final jw A = new jw();
    public static final jw B = new jw();
    public static final jw C = new jw();
    public static final jw D = new jw();
    public static final th t = new th();
    public static final th u = new th();

    /** The key of the job (JobElement) in a coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<JobElement> R = JobElement.KEY;

    /** ktor's AfterReceiveHook (ActionDispatcher2 case 16). */
    public static final Object g = new Object();
}
