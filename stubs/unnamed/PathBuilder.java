// Stand-in for the Compose vector PathBuilder: each call records its node in nodes.
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList nodes = new ArrayList(32);

    public PathBuilder(int unused) {
    }

    private void add(String command, float... args) { nodes.add(new PathNode(command, args)); }

    public final void moveTo(float x, float y) { nodes.add(new MoveTo(x, y)); }
    public final void lineTo(float x, float y) { nodes.add(new LineTo(x, y)); }
    public final void lineToRelative(float x, float y) { nodes.add(new RelativeLineTo(x, y)); }
    public final void horizontalLineTo(float x) { add("horizontalLineTo", x); }
    public final void horizontalLineToRelative(float x) { nodes.add(new RelativeHorizontalTo(x)); }
    public final void verticalLineTo(float y) { add("verticalLineTo", y); }
    public final void verticalLineToRelative(float y) { nodes.add(new RelativeVerticalTo(y)); }
    public final void curveTo(float a, float b, float c, float d, float e, float f) { nodes.add(new CurveTo(a, b, c, d, e, f)); }
    public final void curveToRelative(float a, float b, float c, float d, float e, float f) { add("curveToRelative", a, b, c, d, e, f); }
    public final void reflectiveCurveTo(float a, float b, float c, float d) { nodes.add(new ReflectiveCurveTo(a, b, c, d)); }
    public final void reflectiveCurveToRelative(float a, float b, float c, float d) { nodes.add(new RelativeReflectiveCurveTo(a, b, c, d)); }
    public final void close() { nodes.add(Close.INSTANCE); }
}
