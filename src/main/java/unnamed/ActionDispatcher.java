/*
 * Routes one three-argument callback to one of 29 numbered bodies plus a default, picked by the
 * caseIndex fixed at construction. Most bodies cast a1 to a scope, a2 to a Composer and a3 to an
 * Integer bitmask, test that mask through composer.Q, and then either emit a fixed label with
 * q23.b or call composer.T. Cases 1 and 2 first open a node through composer.c0 and a fixed run of
 * z83 calls, and close it with composer.q(true) after their children. Cases 1 and 18 build vector
 * icons on first use and keep them in static IconCache fields, the only static fields this code
 * writes. Cases 3 and 4 instead measure a child against constraints offset by twice a value from
 * measureScope.R, subtract that amount back from one reported size, and return what
 * measureScope.h0 gives.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * One callback type for many call sites: f picks its body by caseIndex. Cases 3 and 4 return the
 * result of measureScope.h0. Every other case returns Unit.INSTANCE.
 */
public final class ActionDispatcher implements ThreeArgFunction {
    /**
     * Set once in the constructor and never reassigned, so every call on an instance runs the same
     * branch of f. A value outside 0 to 28 does not fail; it falls into the default branch.
     */
    public final int caseIndex;
    public ActionDispatcher(int caseIndex) { this.caseIndex = caseIndex; }

    /**
     * Each case casts the arguments to the types it expects, so a caller must pass the matching
     * types for this instance's caseIndex. A mismatch throws ClassCastException, and a null third
     * argument fails when it is unboxed or when its field is read.
     */
    @Override
    public final Object f(Object a1, Object a2, Object a3) {
        switch (caseIndex) {
            case 0: {
                PanelScope panelScope = (PanelScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                // Only when bits 1 and 2 of changed are both clear does the code ask composer.f
                // about panelScope. It then sets 4 if f returns true or 2 if false, so one of the
                // two is always set afterwards. Example: changed 0x10 with f returning false
                // becomes 0x12.
                if ((changed & 6) == 0) changed |= composer.f(panelScope) ? 4 : 2;
                // The second argument is false only when the bits under mask 0x13 equal 0x12,
                // meaning bits 4 and 1 set and bit 0 clear. Continuing the example, 0x12 gives
                // false and composer.T runs instead of the drag handle. Bit 0 alone is passed as
                // the first argument.
                if (composer.Q(changed & 1, (changed & 0x13) != 0x12)) {
                    // The modifier is built innermost first: dj1.i0 on pm1.b, then c with rr2.a,
                    // rr2.c with v00.f, and finally o21.l with panelScope.c and e6.r. This is the
                    // only place this case reads the scope.
                    sm1 panelModifier = o21.l(rr2.c(dj1.i0(pm1.b, 0.0F, v00.g, 1).c(rr2.a), v00.f), panelScope.c, e6.r);
                    // DragHandle.a gets 0 as its last argument, not changed, so none of the bits
                    // computed above are forwarded to it.
                    DragHandle.a(panelModifier, composer, 0);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 1: {
                ColumnScope columnScope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                // getClass is called only so that a null scope throws NullPointerException at
                // once; the scope is not used otherwise in this case.
                columnScope.getClass();
                // Mask 0x11 covers bits 0 and 4, so the body is skipped only when bit 4 is set and
                // bit 0 is clear, as with changed 0x10. The values 0x00, 0x01 and 0x11 all run it.
                // Unlike case 0, no bit is added from the scope first.
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10)) {
                    sm1 columnModifier = dj1.i0(rr2.a, 0.0F, 64.0F, 1);
                    mu measurePolicy = ku.a(new td(12.0F, new wg0(1)), bw0.u, composer, 54);
                    // The hash from composer.T, the map from composer.l and the modifier from
                    // o21.y are all read before composer.c0. They are then handed to the z83.d
                    // calls below.
                    int hashCode = Long.hashCode(composer.T);
                    j12 localMap = composer.l();
                    sm1 materialized = o21.y(composer, columnModifier);
                    composer.c0();
                    // composer.S picks one of two paths. When it is true, composer.k is called
                    // with NodeFactories.nodeConstructor; otherwise composer.l0 runs. Both paths
                    // then go through the same z83 calls in the same order.
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    // Each z83.d call pairs a bw0 key with one of the values read above, with
                    // z83.c placed between the hash and the modifier. Case 2 repeats this exact
                    // order.
                    z83.d(bw0.C, composer, measurePolicy);
                    z83.d(bw0.B, composer, localMap);
                    z83.d(bw0.D, composer, hashCode);
                    z83.c(composer);
                    z83.d(bw0.A, composer, materialized);
                    // Builds the outlined forum icon once and caches it
                    ImageVector icon = IconCache.forum;
                    // A null field means no earlier call has built this icon. The first call that
                    // finds it null builds and stores it. Because the field is static, later calls
                    // reuse the stored object from any instance.
                    if (icon == null) {
                        ky0 builder = new ky0("Outlined.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int clr = sb3.a;
                        // Each path gets its own zt2 fill made from wt.b, and that fill is passed
                        // to ky0.a together with the node list.
                        zt2 solid = new zt2(wt.b);
                        PathBuilder path = new PathBuilder(1);
                        path.i(15.0F, 4.0F);
                        path.n(7.0F);
                        path.g(5.17F, 11.0F);
                        path.g(4.0F, 12.17F);
                        path.g(4.0F, 4.0F);
                        path.f(11.0F);
                        // nodes is the same list object as path.a, so this node lands straight
                        // after the f(11.0F) step. The path calls that follow keep appending after
                        // it in that same list.
                        RelativeLineTo node = new RelativeLineTo(1.0F, -2.0F);
                        ArrayList nodes = path.a;
                        nodes.add(node);
                        path.g(3.0F, 2.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.n(14.0F);
                        path.h(4.0F, -4.0F);
                        path.f(10.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.g(17.0F, 3.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.b();
                        // The second shape starts here after b ended the first one. Both shapes
                        // stay in the one list, so ky0.a receives them together in a single call.
                        path.i(21.0F, 6.0F);
                        path.f(-2.0F);
                        path.n(9.0F);
                        path.g(6.0F, 15.0F);
                        path.n(2.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(11.0F);
                        path.h(4.0F, 4.0F);
                        path.g(22.0F, 7.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.b();
                        ky0.a(builder, nodes, solid);
                        // The result is stored in IconCache.forum only after builder.b returns.
                        icon = builder.b();
                        IconCache.forum = icon;
                    }
                    sm1 iconModifier = rr2.g(pm1.b, 48.0F);
                    wv2 colorContext = du.a;
                    // This icon call passes an explicit color read through du.a, together with 432
                    // and 0. Cases 17 and 18 instead pass 0L for the color, with 48 and 8.
                    IconComposable.icon(icon, null, iconModifier, ((bu) composer.j(colorContext)).s, composer, 432, 0);
                    wv2 typographyContext = u63.a;
                    // Throughout f, every q23.b call that passes a modifier uses 54 and every call
                    // with a null modifier uses 6. In the last argument, bit 1 is cleared when a
                    // modifier is passed, bit 2 when a color is passed and bit 17 when a style is
                    // passed. Here only a style is given, so the value is 262142 minus 0x20000,
                    // which is 131070.
                    q23.b("\u8fd8\u6ca1\u6709\u804a\u5929\u5ba4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s63) composer.j(typographyContext)).h, composer, 6, 0, 131070);
                    TextStyle textStyle = ((s63) composer.j(typographyContext)).k;
                    // 131066 is 131070 minus 4, which matches the color from du.a that this call
                    // passes along with the style from field k.
                    q23.b("\u52a0\u5165\u4e00\u4e2a\u623f\u95f4\uff0c\u5f00\u59cb\u804a\u5929\u5427", null, ((bu) composer.j(colorContext)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    // The icon and both texts sit between composer.c0 and this composer.q(true).
                    // Case 2 closes the same way after its single text.
                    composer.q(true);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 2: {
                ColumnScope columnScope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10)) {
                    sm1 columnModifier = dj1.i0(rr2.a, 0.0F, 64.0F, 1);
                    // The setup matches case 1, except that the measure policy comes from l2.e
                    // with 48 as the last argument, and only one text child follows.
                    mu measurePolicy = ku.a(l2.e, bw0.u, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    j12 localMap = composer.l();
                    sm1 materialized = o21.y(composer, columnModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    z83.d(bw0.C, composer, measurePolicy);
                    z83.d(bw0.B, composer, localMap);
                    z83.d(bw0.D, composer, hashCode);
                    z83.c(composer);
                    z83.d(bw0.A, composer, materialized);
                    // 262138 is 262142 minus 4: a color is passed but no style, so bit 17 stays
                    // set.
                    q23.b("\u8fd8\u6ca1\u6709\u65b0\u7684\u5165\u7fa4\u7533\u8bf7", null, ((bu) composer.j(du.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    composer.q(true);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 3: {
                MeasureScope measureScope = (MeasureScope) a1;
                Measurable measurable = (Measurable) a2;
                Constraints boxedConstraints = (Constraints) a3;
                // Call the value measureScope.R gives for 10.0F p. It is doubled both for the
                // offset and for the size correction, so both steps must use the same p. Example:
                // p = 25 and a child e of 300 give h0 a first size of 300 - 50 = 250, while the
                // child's f passes through unchanged.
                int dpToPx = measureScope.R(10.0F);
                long constraints = boxedConstraints.a;
                // Measures with the horizontal padding added on both sides
                long measureSpec = ConstraintsHelpers.offset(constraints, dpToPx * 2, 0);
                // The child is measured against the offset constraints. Its e and f fields are
                // then passed to h0 as the first and second sizes.
                Placeable measureResult = measurable.e(measureSpec);
                int height = measureResult.f;
                // PaddingPlacement gets 1 here and 0 in case 4. Apart from which size is corrected
                // before h0, that is the only difference between the two cases.
                PaddingPlacement placementBlock = new PaddingPlacement(dpToPx, 1, measureResult);
                // h0 receives an empty map from MapsKt and the placement block. Its result is
                // returned unchanged, which is why this case returns that value instead of Unit.
                return measureScope.h0(measureResult.e - (dpToPx * 2), height, MapsKt.emptyMap(), placementBlock);
            }

            case 4: {
                MeasureScope measureScope = (MeasureScope) a1;
                Measurable measurable = (Measurable) a2;
                Constraints boxedConstraints = (Constraints) a3;
                int dpToPx = measureScope.R(10.0F);
                long constraints = boxedConstraints.a;
                // Measures with the vertical padding added on both sides
                long measureSpec = ConstraintsHelpers.offset(constraints, 0, dpToPx * 2);
                Placeable measureResult = measurable.e(measureSpec);
                // Here the subtraction moves to the second size. With p = 25 and an f of 200, h0
                // gets 150 as the second size, while e passes through unchanged.
                int height = measureResult.f - (dpToPx * 2);
                PaddingPlacement placementBlock = new PaddingPlacement(dpToPx, 0, measureResult);
                return measureScope.h0(measureResult.e, height, MapsKt.emptyMap(), placementBlock);
            }

            case 5: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                // Cases 5 to 14, 16 and 21 to 25 share this shape. The hg2 scope is only
                // null-checked, and the body is a single q23.b call with 6 and 262142, or
                // composer.T when the 0x11 test fails. Only the string differs, except in cases 9
                // and 12, which also pass a modifier.
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u521b\u5efa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 6: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                // The label is written out literally in each case rather than shared through a
                // constant, so changing it here leaves the matching cases as they are.
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 7: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d1\u9001\u7533\u8bf7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 8: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 9: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u7f16\u8f91\u6d88\u606f", dj1.i0(pm1.b, 0.0F, 8.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 10: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u5220\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 11: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 12: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u5220\u9664\u6d88\u606f", dj1.i0(pm1.b, 0.0F, 8.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 13: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u4fdd\u5b58", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 14: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 15: {
                BinaryOp content = (BinaryOp) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                // Here composer.h is asked about the content object itself. Bit 2 or bit 1 is then
                // set from its answer, as in case 0.
                if ((changed & 6) == 0) changed |= composer.h(content) ? 4 : 2;
                // Only bits 1 to 3 of changed (mask 14) are passed on to content.g; bits 0 and 4
                // are not forwarded.
                if (composer.Q(changed & 1, (changed & 0x13) != 0x12)) content.g(composer, changed & 14);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 16: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 17: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10)) {
                    // The icon comes from dj1.a0 on every call instead of from a cache field. The
                    // size fl.e and the spacer width fl.f are the same values case 18 uses.
                    IconComposable.icon(dj1.a0(), null, rr2.g(pm1.b, fl.e), 0L, composer, 48, 8);
                    Spacer.h(composer, rr2.k(pm1.b, fl.f));
                    q23.b("\u521b\u5efa\u804a\u5929\u5ba4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 18: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10)) {
                    // Builds the outlined group-add icon once and caches it
                    ImageVector icon = IconCache.groupAdd;
                    // This is the same lazy build as in case 1, but cached in IconCache.groupAdd.
                    // Five separate lists, each with its own zt2 fill, go to ky0.a in order before
                    // builder.b runs.
                    if (icon == null) {
                        ky0 builder = new ky0("Outlined.GroupAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int clr = sb3.a;
                        zt2 solid = new zt2(wt.b);
                        PathBuilder path = new PathBuilder(1);
                        path.i(22.0F, 9.0F);
                        path.h(0.0F, -2.0F);
                        path.h(-2.0F, 0.0F);
                        path.h(0.0F, 2.0F);
                        path.h(-2.0F, 0.0F);
                        path.h(0.0F, 2.0F);
                        path.h(2.0F, 0.0F);
                        path.h(0.0F, 2.0F);
                        path.h(2.0F, 0.0F);
                        path.h(0.0F, -2.0F);
                        path.h(2.0F, 0.0F);
                        path.h(0.0F, -2.0F);
                        path.b();
                        // path.a itself is passed, so this builder's list is handed over as it
                        // stands after b.
                        ky0.a(builder, path.a, solid);

                        zt2 solid2 = new zt2(wt.b);
                        PathBuilder path2 = new PathBuilder(1);
                        path2.i(8.0F, 12.0F);
                        path2.d(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path2.k(-1.79F, -4.0F, -4.0F, -4.0F);
                        path2.j(4.0F, 5.79F, 4.0F, 8.0F);
                        path2.j(5.79F, 12.0F, 8.0F, 12.0F);
                        path2.b();
                        path2.i(8.0F, 6.0F);
                        path2.d(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path2.k(-0.9F, 2.0F, -2.0F, 2.0F);
                        path2.j(6.0F, 9.1F, 6.0F, 8.0F);
                        path2.j(6.9F, 6.0F, 8.0F, 6.0F);
                        path2.b();
                        ky0.a(builder, path2.a, solid2);

                        zt2 solid3 = new zt2(wt.b);
                        PathBuilder path3 = new PathBuilder(1);
                        path3.i(8.0F, 13.0F);
                        path3.d(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path3.n(3.0F);
                        path3.f(16.0F);
                        path3.n(-3.0F);
                        path3.c(16.0F, 14.34F, 10.67F, 13.0F, 8.0F, 13.0F);
                        path3.b();
                        path3.i(14.0F, 18.0F);
                        path3.e(2.0F);
                        path3.n(-0.99F);
                        path3.c(2.2F, 16.29F, 5.3F, 15.0F, 8.0F, 15.0F);
                        path3.k(5.8F, 1.29F, 6.0F, 2.0F);
                        path3.m(18.0F);
                        path3.b();
                        ky0.a(builder, path3.a, solid3);

                        zt2 solid4 = new zt2(wt.b);
                        // These two lists are built from node objects directly rather than through
                        // PathBuilder. Each ends with Close.INSTANCE, where the PathBuilder paths end with b(). The 32 is
                        // only the starting capacity.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveTo(12.51F, 4.05F));
                        nodes.add(new CurveTo(13.43F, 5.11F, 14.0F, 6.49F, 14.0F, 8.0F));
                        nodes.add(new RelativeReflectiveCurveTo(-0.57F, 2.89F, -1.49F, 3.95F));
                        nodes.add(new CurveTo(14.47F, 11.7F, 16.0F, 10.04F, 16.0F, 8.0F));
                        nodes.add(new ReflectiveCurveTo(14.47F, 4.3F, 12.51F, 4.05F));
                        nodes.add(Close.INSTANCE);
                        ky0.a(builder, nodes, solid4);

                        zt2 solid5 = new zt2(wt.b);
                        ArrayList nodes2 = new ArrayList(32);
                        nodes2.add(new MoveTo(16.53F, 13.83F));
                        nodes2.add(new CurveTo(17.42F, 14.66F, 18.0F, 15.7F, 18.0F, 17.0F));
                        nodes2.add(new RelativeVerticalTo(3.0F));
                        nodes2.add(new RelativeHorizontalTo(2.0F));
                        nodes2.add(new RelativeVerticalTo(-3.0F));
                        nodes2.add(new CurveTo(20.0F, 15.55F, 18.41F, 14.49F, 16.53F, 13.83F));
                        nodes2.add(Close.INSTANCE);
                        ky0.a(builder, nodes2, solid5);

                        // The cache field is set only after builder.b returns, which happens after
                        // all five lists were passed in.
                        icon = builder.b();
                        IconCache.groupAdd = icon;
                    }
                    // The icon gets 0L for the color with 48 and 8, the same values as case 17,
                    // followed by the same spacer.
                    IconComposable.icon(icon, null, rr2.g(pm1.b, fl.e), 0L, composer, 48, 8);
                    Spacer.h(composer, rr2.k(pm1.b, fl.f));
                    q23.b("\u52a0\u5165\u804a\u5929\u5ba4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 19: {
                ColumnScope columnScope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10)) {
                    pm1 modifier = pm1.b;
                    wv2 typographyContext = u63.a;
                    // The style is field m of the value read through u63.a, and the color is field
                    // s of the du.a value. With a style, a color and a modifier all supplied, the
                    // last argument is 131064, which is 131070 minus 2 and 4.
                    TextStyle textStyle = ((s63) composer.j(typographyContext)).m;
                    wv2 colorContext = du.a;
                    long textColor = ((bu) composer.j(colorContext)).s;
                    // dj1.h0 receives 4.0F twice, applied to the bare pm1.b modifier.
                    sm1 titleModifier = dj1.h0(modifier, 4.0F, 4.0F);
                    q23.b("\u6211\u7684\u804a\u5929\u5ba4", titleModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                } else composer.T();
                return Unit.INSTANCE;
            }

            case 20: {
                Room room = (Room) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;

                // There is no composer.Q test here, so k40.k is always called. It gets the room,
                // two nulls, changed masked to bits 1 to 3, and 6. A null room is not rejected
                // here; it is passed straight through.
                k40.k(room, null, null, composer, changed & 14, 6);
                return Unit.INSTANCE;
            }

            case 21: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 22: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u6ce8\u518c\u8d26\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 23: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u8fd4\u56de\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 24: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u62d2\u7edd", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 25: {
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u540c\u610f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }

            case 26:
                // Cases 26 to 28 delegate to private helpers with the same body shape as the
                // inline label cases. Their bit test is written in decimal, 17 and 16, which is
                // the same as 0x11 and 0x10.
                return settingsLabel(a1, a2, a3);
            case 27:
                return disbandLabel(a1, a2, a3);
            case 28:
                return cancelLabel(a1, a2, a3);
            // Any unlisted index ends up here. It shows the same string as cases 6, 8, 11 and 14
            // and cancelLabel.
            default: {
                // Even here a1 is cast to hg2, so an out-of-range caseIndex called with a
                // different scope type throws ClassCastException.
                hg2 rowScope = (hg2) a1;
                Composer composer = (Composer) a2;
                int changed = (Integer) a3;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 0x10))
                    q23.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.T();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Follows the same steps as the inline label cases: null-check the scope, then emit one label
     * with 6 and 262142, or call composer.T. It passes int zeros where the inline cases pass 0L;
     * Java widens these to the same values if the parameters are long.
     */
    private final Object settingsLabel(Object scopeArg, Object composerArg, Object changedArg) {
        hg2 actionScope = (hg2) scopeArg;
        Composer composer = (Composer) composerArg;

        // intValue unboxes explicitly, so a null third argument throws NullPointerException here,
        // before the scope is checked.
        int changed = ((Integer) changedArg).intValue();
        actionScope.getClass();
        if (composer.Q(changed & 1, (changed &17) != 16)) {
            q23.b("\u8bbe\u7f6e", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same shape as settingsLabel with a different string. The scope variable has another
     * name, but it is the same hg2 cast.
     */
    private final Object disbandLabel(Object scopeArg, Object composerArg, Object changedArg) {
        hg2 contextMenuScope = (hg2) scopeArg;
        Composer composer = (Composer) composerArg;

        int changed = ((Integer) changedArg).intValue();
        contextMenuScope.getClass();
        if (composer.Q(changed & 1, (changed &17) != 16)) {
            q23.b("\u89e3\u6563", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * Its string is the same escape sequence as the default branch, so case 28 and any unlisted
     * index emit the same label through separate code.
     */
    private final Object cancelLabel(Object scopeArg, Object composerArg, Object changedArg) {
        hg2 contextMenuScope = (hg2) scopeArg;
        Composer composer = (Composer) composerArg;

        int changed = ((Integer) changedArg).intValue();
        contextMenuScope.getClass();
        if (composer.Q((changed & 1), ((changed & 17) != 16))) {
            q23.b("\u53d6\u6d88", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
