// Stand-in for kotlinx.coroutines' dispatcherFailure (s): the completion fails with the cause
// and the cause is thrown on.
// Also the holder of the compiler's singleton composable lambdas the register form uses (d to h).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class e6 {
    public static void s(Continuation<?> completion, Throwable e) {
        Throwable cause = e instanceof DispatchException ? ((DispatchException) e).e : e;
        completion.resumeWith(ResultKt.createFailure(cause));
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        // A checked cause is thrown wrapped in a RuntimeException here, whereas kotlinx.coroutines
        // throws the cause itself.
        throw new RuntimeException(cause);
    }

    /** RectangleShape: the shape a background takes by default. */
    public static final OutlineShape r = RectangleShape.INSTANCE;

    // The register form's field labels and placeholder: the compiler's singleton composable
    // lambdas, handed on as ChatScreenContent 26, 27, 28, its default case and ComposeLambdaHost 0.
    public static final yv d = new yv(-1026, new ChatScreenContent(26));
    public static final yv e = new yv(-1027, new ChatScreenContent(27));
    public static final yv f = new yv(-1028, new ChatScreenContent(28));
    public static final yv g = new yv(-1029, new ChatScreenContent(29));
    public static final yv h = new yv(-2000, new ComposeLambdaHost(0));
}
