/*
 * Java helpers for the Kotlin tests where a member has to be overridden or called in its Java
 * form. They give a coroutine that records how it ended, an oi subclass whose g forwards only its
 * first argument to a Kotlin function, and a direct removeAt call on a persistent list.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Java-side parts for the runtime tests (Kotlin cannot override the Java-shaped members). */
final class RuntimeTestParts {
    /**
     * Keeps the last success value and cancellation cause in fields, so a test can read how the
     * coroutine finished.
     */
    static final class Recording extends AbstractCoroutine {
        Object success;
        Throwable cancelled;

        Recording(CoroutineContext context) {
            super(context, true);
        }

        @Override
        public void onSuccess(Object value) {
            success = value;
        }

        @Override
        public void onCancelled(Throwable cause, boolean handled) {
            cancelled = cause;
        }
    }

    /**
     * The override returns whatever test gives for the value and ignores the completion argument.
     */
    static oi predicate(Function1<Object, Object> test) {
        return new oi(2, null, 0) {
            @Override
            public Object g(Object value, Object completion) {
                return test.invoke(value);
            }
        };
    }

    /** Kotlin reads removeAt on a java.util.List as remove(int). */
    static PersistentListBase removeAt(PersistentListBase list, int index) {
        return list.removeAt(index);
    }
}
