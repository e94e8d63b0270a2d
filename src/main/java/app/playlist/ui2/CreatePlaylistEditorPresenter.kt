/*
 * Makes the create-playlist dialog show the keyboard. onCreateDialog asks the window for a visible
 * soft input, onViewCreated focuses the text field, and onPause hides the keyboard through the
 * view stored earlier.
 */
package app.playlist.ui2

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.ComponentDialog
import app.plugins.DialogPlugin
import app.view.hideKeyboard
import com.e247.telmore.R

class CreatePlaylistEditorPresenter : DialogPlugin {

    /**
     * Stays null until onViewCreated, so an onPause that comes before it hides nothing.
     */
    private var view: View? = null

    override fun onDestroy() {
    }

    override fun onDestroyView() {

    }

    override fun onPause() {
        view?.hideKeyboard()
    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun attach() {
    }

    override fun onCreate(state: Bundle?) {
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        this.view = view
        // The as? cast yields null when the id is absent or the view is not an EditText, and
        // focusing is then skipped.
        val input = view.findViewById<View>(R.id.createPlaylistEditText) as? EditText
        input?.requestFocus()
    }

    override fun onCreateDialog(
        dialog: ComponentDialog?,
        savedInstanceState: Bundle?
    ) {
        super.onCreateDialog(dialog, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
