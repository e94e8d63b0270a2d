package app.toast

import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog fragment, with [animate] once its view has faded out. A close by the back key
 * ([fromBack]) is dismissed the same way. Nothing is done once the state is saved, as dismissing
 * then throws.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DialogFragment.dismissFragment(animate: Boolean, fromBack: Boolean) {
    if (isStateSaved) return
    val view = view
    if (animate && view != null) {
        view.animate().alpha(0f).withEndAction { if (!isStateSaved) dismiss() }
    } else {
        dismiss()
    }
}
