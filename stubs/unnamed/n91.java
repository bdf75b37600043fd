// Stands in for kotlin.Lazy under its short name: wraps a real Lazy.
package unnamed;

import kotlin.Lazy;

public final class n91 implements Lazy<Object> {
    private final Lazy<Object> target;

    public n91(Lazy<Object> target) {
        this.target = target;
    }

    @Override
    public Object getValue() {
        return target.getValue();
    }

    @Override
    public boolean isInitialized() {
        return target.isInitialized();
    }
}
