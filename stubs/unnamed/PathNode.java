// Stand-in for the Compose vector PathNode: its command name and arguments, as recorded.
package unnamed;

public class PathNode {
    public final String command;
    public final float[] args;

    public PathNode(String command, float... args) {
        this.command = command;
        this.args = args;
    }
}
