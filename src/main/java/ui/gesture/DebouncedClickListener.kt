package ui.gesture

import android.os.SystemClock
import android.view.View
import app.ui.longclick.ClickHandler

/**
 * Runs the action for a click only if at least a second has passed since the last click that ran
 * it.
 */
class DebouncedClickListener(private val action: ClickHandler) : View.OnClickListener {

    private var lastClickTime: Long = 0
    private val intervalMillis: Int = 1000

    override fun onClick(v: View) {
        // Ignore clicks that arrive within the interval after the last handled one.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return
        }
        // Only handled clicks move the window. Clicks at 5000, 5600 and 6000 ms: 5600 is dropped,
        // and 6000 runs because 1000 is not below the interval.
        lastClickTime = SystemClock.elapsedRealtime()
        action(v)
    }
}
