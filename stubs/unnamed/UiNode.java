// Stand-in for the Compose UI node tree: one node of what a composition emitted (a layout with
// its children, or a text, icon, button, text field), read by ComposeHost to show Android views.
package unnamed;

import java.util.ArrayList;

public final class UiNode {
    public final String kind;
    public boolean vertical = true;
    public String text;
    public String desc;
    public String label;
    public String placeholder;
    public boolean enabled = true;
    public boolean password;
    public Object onClick;
    public qn0 onChange;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** The texts of this node and its descendants, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        for (UiNode c : children) {
            String t = c.allText();
            if (!t.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(t);
        }
        return sb.toString();
    }
}
