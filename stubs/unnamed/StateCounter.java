// Stand-in for an atomic state counter (bits 27..30 hold a status, the rest a count).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateCounter extends AtomicInteger {
    public StateCounter(int initial) {
        super(initial);
    }
}
