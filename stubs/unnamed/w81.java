// Stand-in for the Compose UI node constructor (ComposeUiNode.Constructor).
package unnamed;

public final class w81 {
    public static final ValueFactory T = new ValueFactory(0);
}
