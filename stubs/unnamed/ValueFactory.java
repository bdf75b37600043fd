// Stand-in for the factory lambdas (() -> T), by kind: 17 makes the
// main-thread coroutine dispatcher, 18 and 27 are locals without a default value (null), 0 makes
// a new layout node.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ValueFactory implements Supplier, kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    @Override
    public Object produce() {
        switch (kind) {
            case 17:
                return kotlinx.coroutines.ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
            case 18:
            case 27:
                return null;
            default:
                return new UiNode("layout");
        }
    }
}
