// Stand-in for the vector path defaults under the name VectorDefaults.
package unnamed;

public final class VectorDefaults {
    public static final int fillType = sb3.a;
}
