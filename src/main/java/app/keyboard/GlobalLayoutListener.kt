package app.keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.keyboard.state.SheetState

/**
 * Watches the activity's layout for the soft keyboard: when the visible part of the window is
 * shorter than the root view by more than a sixth of it, the keyboard is open. Each change is
 * reported to the owner's listener.
 */
class GlobalLayoutListener(private val owner: ActivityKeyboardListener) : ViewTreeObserver.OnGlobalLayoutListener {
    private var reported: SheetState? = null

    override fun onGlobalLayout() {
        val root = owner.activityRootView
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val state = if (root.height - visible.height() > root.height / 6) SheetState.OPEN else SheetState.CLOSED
        if (state != reported) {
            reported = state
            owner.listener.accept(state)
        }
    }
}
