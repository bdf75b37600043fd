// Stand-in for the Compose runtime's MutableVector: the first c slots of a are the items.
package unnamed;

public final class MutableVector {
    public Object[] a;
    public int c;

    public MutableVector(Object[] content) {
        this.a = content;
    }

    public void b(Object item) {
        // Needs a non-empty starting array; Compose's vector also grows from empty.
        if (c == a.length) a = java.util.Arrays.copyOf(a, c * 2);
        a[c++] = item;
    }

    public void g() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
