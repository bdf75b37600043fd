// Stand-ins for window insets: Compose's WindowInsets interface (InsetsValue), and
// androidx.core's WindowInsetsCompat pieces around the platform android.view.WindowInsets:
// the builder base (InsetsBuilderBase), the compat wrapper (InsetsSnapshot) and its impl (InsetsImpl).
package unnamed

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

/** WindowInsets: a bottom (a) and top (b) by density, left (c) and right (d) also by direction. */
interface InsetsValue {
    fun a(density: PixelDensity): Int
    fun b(density: PixelDensity): Int
    fun c(density: PixelDensity, layoutDirection: LayoutDirection): Int
    fun d(density: PixelDensity, layoutDirection: LayoutDirection): Int
}

/** The compat builder's state: insets overridden per type (indexed by type bit) and stable insets. */
abstract class InsetsBuilderBase {
    @JvmField var overriddenInsets: Array<Insets?>? = null
    @JvmField var stableInsets: Insets? = null

    abstract fun build(): InsetsSnapshot

    /**
     * Folds the per-type insets into the platform builder. The platform builder here (API 30 and
     * up) takes each type as it is set, so nothing is left to fold in.
     */
    fun applyInsetTypes() {}
}

/** The platform insets with what the compat layer adds: root, parent, overridden and stable insets. */
class InsetsImpl(@JvmField val insets: WindowInsets) {
    @JvmField var rootInsets: InsetsSnapshot? = null
    @JvmField var parentInsets: InsetsSnapshot? = null
    @JvmField var overriddenInsets: Array<Insets?>? = null
    @JvmField var stableInsets: Insets? = null

    fun setRootInsets(value: InsetsSnapshot?) { rootInsets = value }
    fun setParentInsets(value: InsetsSnapshot?) { parentInsets = value }
    fun setOverriddenInsets(value: Array<Insets?>?) { overriddenInsets = value }
    fun setStableInsets(value: Insets?) { stableInsets = value }
}

class InsetsSnapshot private constructor(@JvmField val impl: InsetsImpl) {
    companion object {
        /** Wraps platform insets; an attached view gives its root insets, as the compat layer does. */
        @JvmStatic
        fun wrap(view: View?, insets: WindowInsets): InsetsSnapshot {
            val result = InsetsSnapshot(InsetsImpl(insets))
            // Only the root insets are taken from the view. Androidx's toWindowInsetsCompat also
            // copies the root view's bounds.
            val root = view?.takeIf { it.isAttachedToWindow }?.rootWindowInsets
            if (root != null) result.impl.rootInsets = wrap(null, root)
            return result
        }
    }
}
