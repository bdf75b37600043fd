// Stand-in for a queue of pending actions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionQueue {
    public final List<Object> pending = new ArrayList<>();

    public void clear() {
        pending.clear();
    }
}
