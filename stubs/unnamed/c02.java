// Stand-in for the Compose vector path node close under its short name (c).
package unnamed;

public final class c02 {
    public static final Close c = Close.INSTANCE;
}
