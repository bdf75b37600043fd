// Stand-in for an operation's arguments by position.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class OperationArgs {
    public final List<Object> values;

    public OperationArgs(Object... values) {
        this.values = Arrays.asList(values);
    }

    public Object get(int index) {
        return values.get(index);
    }
}
