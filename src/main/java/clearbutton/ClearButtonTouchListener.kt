package clearbutton

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import music.atomic_ui.EditTextClearButton

/**
 * Clears the field when a touch ends on its clear icon (the end drawable, shown while the field
 * has text); other touches go on to the field.
 */
class ClearButtonTouchListener(
    private val clearButton: EditTextClearButton,
    private val clearIcon: Drawable,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val shown = clearButton.compoundDrawables[2] === clearIcon
        val onIcon = event.x >= clearButton.width - clearButton.paddingRight - clearIcon.intrinsicWidth
        if (!shown || !onIcon) return false
        if (event.action == MotionEvent.ACTION_UP) clearButton.setText("")
        return true
    }
}
