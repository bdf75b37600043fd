// Stand-in for the Compose UI node setters and alignments under the name UiDefaults.
package unnamed;

public final class UiDefaults {
    public static final NodeSetter setMeasurePolicy = bw0.C;
    public static final NodeSetter setLocals = bw0.B;
    public static final NodeSetter setCompositeKeyHash = bw0.D;
    public static final NodeSetter setModifier = bw0.A;
    public static final th centerVertically = new th();
    public static final th start = bw0.u;
}
