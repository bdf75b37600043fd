/*
 * Function reference registered with arity 2 for IndexedValueProvider.minIntrinsicHeight. invoke
 * takes the receiver and a boxed width, unboxes the width as an int and returns the receiver's
 * result.
 */
package unnamed;

public final class MinIntrinsicHeightFunction extends FunctionReferenceBase implements BinaryOp {
    public static final MinIntrinsicHeightFunction INSTANCE = new MinIntrinsicHeightFunction(2, IndexedValueProvider.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I",
            0);
    public MinIntrinsicHeightFunction(int arity, Class<?> owner, String funcName, String descriptor, int flags) {
        super(arity, owner, funcName, descriptor, flags);
    }

    @Override
    public Object invoke(Object receiver, Object p1) {
        int width = ((Number)p1).intValue();
        return ((IndexedValueProvider)receiver).minIntrinsicHeight(width);
    }
}
