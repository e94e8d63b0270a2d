package util

import android.view.View

/**
 * The view visibilities that the binding classes compute from their flags: a true flag shows the
 * view (or, for the inverse names, hides it), and a hidden view is GONE.
 */
object VisibilityUtils {
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun visibleIf(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibilityIf(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibilityOf(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibleWhen(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibleOrGone(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visible(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun goneIf(gone: Boolean) = toVisibility(!gone)

    @JvmStatic
    fun hiddenIf(hidden: Boolean) = toVisibility(!hidden)

    @JvmStatic
    fun hiddenWhen(hidden: Boolean) = toVisibility(!hidden)

    @JvmStatic
    fun inverseVisibilityIf(hidden: Boolean) = toVisibility(!hidden)

    @JvmStatic
    fun inverseVisibilityOf(hidden: Boolean) = toVisibility(!hidden)

    @JvmStatic
    fun visibilityUnless(hidden: Boolean) = toVisibility(!hidden)

    @JvmStatic
    fun goneOrVisible(gone: Boolean) = toVisibility(!gone)

    @JvmStatic
    fun invisible(hidden: Boolean) = toVisibility(!hidden)
}
