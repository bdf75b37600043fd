// Stand-in for kotlin.coroutines.CoroutineContext under its short name (B is get, t is plus): it
// wraps a real context and hands every call on to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class l20 implements CoroutineContext {
    public final CoroutineContext context;

    public l20(CoroutineContext context) {
        this.context = context instanceof l20 ? ((l20) context).context : context;
    }

    public Element B(Key<?> key) {
        return context.get((Key) key);
    }

    public l20 t(CoroutineContext other) {
        return new l20(context.plus(other));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return t(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return new l20(context.minusKey(key));
    }
}
