package app.toast2

import android.view.View

/**
 * Closes the delegate's dialog when its view is tapped.
 */
class CloseClickListener(private val delegate: DismissibleDialogDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.fragment.dismiss()
    }
}
