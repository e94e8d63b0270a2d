package app.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * The player's binding adapters: a view shown or gone (or invisible, keeping its room), and a title
 * line that scrolls when it is longer than its view.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setupTextView(view: TextView) {
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.marqueeRepeatLimit = -1
        view.isSelected = true
    }
}
