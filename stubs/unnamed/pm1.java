// Stand-in for the Compose UI modifier chain: the elements it was given (as their names and
// values), nothing drawn; b is the empty Modifier companion.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class pm1 implements sm1 {
    public static final pm1 b = new pm1();
    public final List<Object> elements = new ArrayList<>();

    /** m with one more element. */
    public static pm1 with(Modifier m, Object... element) {
        pm1 r = new pm1();
        if (m != null) r.elements.addAll(((pm1) m).elements);
        r.elements.add(java.util.Arrays.asList(element));
        return r;
    }

    @Override
    public final sm1 c(sm1 other) {
        pm1 r = new pm1();
        r.elements.addAll(elements);
        r.elements.addAll(((pm1) other).elements);
        return r;
    }
}
