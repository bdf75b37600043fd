// Stand-in for the Compose runtime's composable lambda: it runs the lambda it wraps in a group
// of its key, as a (composer, changed) or a (scope, composer, changed) lambda.
package unnamed;

public final class yv implements BinaryOp, ThreeArgFunction {
    public final int key;
    public final Object lambda;

    public yv(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((Composer) composer).Z(key);
        Object r = ((BinaryOp) lambda).g(composer, changed);
        ((Composer) composer).q(false);
        return r;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return g(composer, changed);
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        ((Composer) composer).Z(key);
        Object r = ((ThreeArgFunction) lambda).f(scope, composer, changed);
        ((Composer) composer).q(false);
        return r;
    }
}
