// Stand-in for the Compose vector PathBuilder under its short name: a is its node list and each
// one-letter call is a PathBuilder call.
package unnamed;

import java.util.ArrayList;

public final class rq0 extends PathBuilder {
    public final ArrayList a = nodes;

    public rq0(int unused) {
        super(unused);
    }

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
