// Stand-in for the Compose runtime's mutable state: a read while a composer composes subscribes
// that composer, and writing a different value invalidates every subscribed composer.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableValueState implements np1 {
    private volatile Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        Composer composer = Composer.current.get();
        if (composer != null) readers.add(composer);
        return value;
    }

    @Override
    public final void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        Composer[] all;
        synchronized (readers) { all = readers.toArray(new Composer[0]); }
        // Invalidates at once, on the writing thread; Compose reacts to the write only when its
        // snapshot is applied.
        for (Composer c : all) c.invalidate();
    }
}
