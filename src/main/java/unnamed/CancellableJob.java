/*
 * Releasable job contract that exposes the parent handle and answers, through a boolean, whether
 * it takes charge of a given thrown cause.
 */
package unnamed;

public interface CancellableJob extends Releasable {
   JobHandle getParent();

   boolean handleException(Throwable cause);
}
