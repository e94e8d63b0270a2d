package ui.edittext

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.view.hideKeyboard
import music.atomic_ui.EditTextClearButton
import kotlin.jvm.internal.Ref

/**
 * [ViewTreeObserver.OnGlobalLayoutListener] that will receive callbacks when the global layout
 * state or the visibility of views changes.
 *
 * Will try to bring up the onscreen-keyboard if the provided [editTextField] is visible.
 * The keyboard is hidden when [editTextField] is no longer visible.
 *
 * @property editTextField The [EditTextClearButton] this listener is tracking.  This listener will
 * try to focus and request the keyboard to be shown when it is visible, and hide the keyboard
 * when it is no longer visible.
 *
 * @property keyboardShown Reference boolean that represents if the keyboard has had a request
 * to be shown in the current visibility state of [editTextField].
 */
internal class KeyboardShownListener(
    private val editTextField: EditTextClearButton,
    private val keyboardShown: Ref.BooleanRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass, so only the flag stops a visible field from requesting focus and
     * the keyboard again and again.
     */
    override fun onGlobalLayout() {
        /*
         * Try to show keyboard when the edit text field is shown while the keyboard is not open
         */
        if (editTextField.visibility == View.VISIBLE && !keyboardShown.element) { // Show keyboard
            // Focus comes before the show request, so the request targets the field that now has
            // focus.
            editTextField.requestFocus()

            val mgr = editTextField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.showSoftInput(editTextField, 1)

            /**
             * Lastly set [keyboardShown] to true so we don't try to queue up multiple requests
             * to show the keyboard automatically.  When the visibility of the [editTextField]
             * changes, then this variable will be reset to false.
             */
            keyboardShown.element = true
        } else if (editTextField.visibility != View.VISIBLE) {
            // Hide keyboard
            editTextField.hideKeyboard()
            // Resetting here lets the next time the field becomes visible trigger one fresh show
            // request; while hidden, every layout pass hides the keyboard again.
            keyboardShown.element = false
        }
    }
}
