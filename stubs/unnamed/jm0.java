// Stand-in for the Compose FontWeight (j is Bold).
package unnamed;

public final class jm0 {
    public static final jm0 j = new jm0(700);
    public final int weight;

    public jm0(int weight) {
        this.weight = weight;
    }
}
