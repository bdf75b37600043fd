// Stand-in for the vector path defaults under the name VectorKt.
package unnamed;

public final class VectorKt {
    public static final int emptyPath = sb3.a;
}
