// Stand-in for the Compose vector PathBuilder: each call records its node in nodes (a); each
// one-letter call is the PathBuilder call it names.
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList nodes = new ArrayList(32);
    public final ArrayList a = nodes;

    /**
     * The argument is ignored; Compose's PathBuilder constructor takes none.
     */
    public PathBuilder(int unused) {
    }

    private void add(String command, float... args) { nodes.add(new PathNode(command, args)); }

    /**
     * These calls return nothing here; Compose's PathBuilder calls return the builder, so they can
     * be chained.
     */
    public final void moveTo(float x, float y) { nodes.add(new MoveTo(x, y)); }
    public final void lineTo(float x, float y) { nodes.add(new LineTo(x, y)); }
    public final void lineToRelative(float x, float y) { nodes.add(new RelativeLineTo(x, y)); }
    /**
     * Recorded as a plain PathNode here; Compose records a HorizontalTo node, and likewise
     * VerticalTo and RelativeCurveTo for the matching calls below.
     */
    public final void horizontalLineTo(float x) { add("horizontalLineTo", x); }
    public final void horizontalLineToRelative(float x) { nodes.add(new RelativeHorizontalTo(x)); }
    public final void verticalLineTo(float y) { add("verticalLineTo", y); }
    public final void verticalLineToRelative(float y) { nodes.add(new RelativeVerticalTo(y)); }
    public final void curveTo(float a, float b, float c, float d, float e, float f) { nodes.add(new CurveTo(a, b, c, d, e, f)); }
    public final void curveToRelative(float a, float b, float c, float d, float e, float f) { add("curveToRelative", a, b, c, d, e, f); }
    public final void reflectiveCurveTo(float a, float b, float c, float d) { nodes.add(new ReflectiveCurveTo(a, b, c, d)); }
    public final void reflectiveCurveToRelative(float a, float b, float c, float d) { nodes.add(new RelativeReflectiveCurveTo(a, b, c, d)); }
    public final void close() { nodes.add(Close.INSTANCE); }

    public void i(float x, float y) { moveTo(x, y); }
    public void g(float x, float y) { lineTo(x, y); }
    public void h(float x, float y) { lineToRelative(x, y); }
    public void e(float x) { horizontalLineTo(x); }
    public void f(float x) { horizontalLineToRelative(x); }
    public void m(float y) { verticalLineTo(y); }
    public void n(float y) { verticalLineToRelative(y); }
    public void c(float a, float b, float c, float d, float e, float f) { curveTo(a, b, c, d, e, f); }
    public void d(float a, float b, float c, float d, float e, float f) { curveToRelative(a, b, c, d, e, f); }
    public void j(float a, float b, float c, float d) { reflectiveCurveTo(a, b, c, d); }
    public void k(float a, float b, float c, float d) { reflectiveCurveToRelative(a, b, c, d); }
    public void b() { close(); }
}
