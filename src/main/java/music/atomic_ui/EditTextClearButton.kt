/*
 * Wires a close icon into a text field: one drawable, tinted and sized once, is shared by a touch
 * listener and a text watcher that both receive this field.
 */
package music.atomic_ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.l_2
import app.player.clear.ClearButtonTextWatcher
import clearbutton.ClearButtonTouchListener
import com.e247.telmore.R

class EditTextClearButton(
    context: Context,
    attrs: AttributeSet,
) : l_2(context, attrs) {

    init {
        // The view's own context, which may be wrapped by the superclass.
        val d = checkNotNull(h.a_2.b(this.context, R.drawable.icon_close)).mutate()

        d.setTint(z2.a_2.d_2.a(this.context, R.color.tint))
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

        setOnTouchListener(ClearButtonTouchListener(this, d))

        addTextChangedListener(ClearButtonTextWatcher(this, d))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
