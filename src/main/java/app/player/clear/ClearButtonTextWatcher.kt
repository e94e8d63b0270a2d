/*
 * Shows clearIcon in the right-hand compound drawable slot of the field only while the field has
 * text. The check runs again on every text change.
 */
package app.player.clear

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import music.atomic_ui.EditTextClearButton

internal class ClearButtonTextWatcher(
    private val clearButton: EditTextClearButton,
    private val clearIcon: Drawable?
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // compoundDrawables is ordered left, top, right, bottom. Only the right slot is replaced
        // and the other three are kept.
        val (start, top, _, bottom) = clearButton.compoundDrawables
        val isTextNullOrEmpty = clearButton.text.isNullOrEmpty()

        // The field's current text is read instead of s. setCompoundDrawables does not set bounds,
        // so clearIcon must already have bounds to show.
        clearButton.setCompoundDrawables(start, top, if (isTextNullOrEmpty) null else clearIcon, bottom)
    }
}
