// Stand-in for a suspended caller waiting to be resumed (a continuation).
package unnamed;

public interface tz0 extends kotlin.coroutines.Continuation<Object> {
}
