// Stand-in for the vector path defaults (a the default fill type).
package unnamed;

public final class sb3 {
    public static final int a = 0;
}
