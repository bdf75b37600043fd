// Stand-in for the material Typography under the name TextStyles (titleStyle, bodyStyle).
package unnamed;

public final class TextStyles extends s63 {
    public final h33 titleStyle = h;
    public final h33 bodyStyle = k;
}
