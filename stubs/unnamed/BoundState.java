// Stand-in for a node bound to state: the configuration StateUpdater copies into it, and the
// scope whose attachment listens.
package unnamed;

import java.util.List;

public final class BoundState {
    public boolean active;
    public ScopeContext scope;
    public ValueProvider primarySource;
    public ValueProvider extraFirst;
    public ValueProvider extraSecond;
    public boolean flag;
    public StateSnapshot snapshot;
    public List primaryList;
    public List secondaryList;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
