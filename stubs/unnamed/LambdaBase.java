// Stand-in for kotlin.jvm.internal.Lambda (a compiled lambda's base class): the stdlib class itself.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
