/*
 * Shows an edit icon only when isEdit is true. The icon vector is built on first use and kept in
 * the static RequestHelpers.b, so later calls reuse it.
 */
package unnamed;

import kotlin.Unit;

public final class EditIconContent implements BinaryOp {
    public final boolean isEdit;

    public EditIconContent(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) flagsArg).intValue();
        if (composer.Q(i & 0x1, (i & 0x3) != 2)) {
            if (this.isEdit) {
                // Each branch opens a group with its own key. composer.q(false) after the if
                // closes whichever group was opened, so both paths keep the group structure
                // balanced.
                composer.Z(2103955273);
                ImageVector icon = RequestHelpers.b;
                // Builds the Outlined.Edit icon once and caches it.
                if (icon == null) {
                    ky0 builder = new ky0("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int ignored = sb3.a;
                    zt2 fill = new zt2(wt.b);
                    // The path has two subpaths, each closed by b(), and both are filled with the
                    // same fill.
                    PathBuilder path = new PathBuilder(1);
                    path.i(14.06F, 9.02F);
                    path.h(0.92F, 0.92F);
                    path.g(5.92F, 19.0F);
                    path.g(5.0F, 19.0F);
                    path.n(-0.92F);
                    path.h(9.06F, -9.06F);
                    path.i(17.66F, 3.0F);
                    path.d(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                    path.h(-1.83F, 1.83F);
                    path.h(3.75F, 3.75F);
                    path.h(1.83F, -1.83F);
                    path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.h(-2.34F, -2.34F);
                    path.d(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                    path.b();
                    path.i(14.06F, 6.19F);
                    path.g(3.0F, 17.25F);
                    path.g(3.0F, 21.0F);
                    path.f(3.75F);
                    path.g(17.81F, 9.94F);
                    path.h(-3.75F, -3.75F);
                    path.b();
                    ky0.a(builder, path.a, fill);
                    icon = builder.b();
                    RequestHelpers.b = icon;
                }
                // The string passed here is the icon's content description.
                IconComposable.icon(icon, "修改名称", null, 0L, composer, 48, 12);
            } else {
                composer.Z(798155919);
            }
            composer.q(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
