// Stand-in for the material Typography under the name TextStyles (titleStyle, bodyStyle).
package unnamed;

public final class TextStyles extends s63 {
    public final TextStyle titleStyle = h;
    public final TextStyle bodyStyle = k;
}
