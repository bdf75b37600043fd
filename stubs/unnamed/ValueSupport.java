// Stand-in for the request parameters' resolver support: joins the items as text.
package unnamed;

public final class ValueSupport {
    /** The items as text, joined with the mode as separator. */
    public Object resolve(Object mode, java.util.List items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) out.append(mode);
            out.append(item);
        }
        return out.toString();
    }
}
