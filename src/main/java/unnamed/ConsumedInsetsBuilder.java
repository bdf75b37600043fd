/*
 * Builds an insets snapshot from a platform WindowInsets.Builder. applyInsetTypes runs first, then
 * the built insets are wrapped with no root or parent insets and receive the base class's
 * overridden and stable insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class ConsumedInsetsBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public InsetsSnapshot build() {
        this.applyInsetTypes();
        InsetsSnapshot result = InsetsSnapshot.wrap(null, this.builder.build());
        InsetsImpl impl = result.impl;
        impl.setRootInsets(null);
        impl.setParentInsets(null);
        impl.setOverriddenInsets(this.overriddenInsets);
        impl.setStableInsets(this.stableInsets);
        return result;
    }
}
