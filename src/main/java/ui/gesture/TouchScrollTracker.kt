/*
 * Stops a RecyclerView's drag when the finger's movement before the drag runs mainly across the
 * list's single scroll axis. Touch interception records the tracked pointer's down position and
 * its offset on each move without consuming events. The scroll-state callback reads that offset at
 * the moment the state goes from idle to dragging. This only works when one instance receives both
 * kinds of callback, as ScrollListenerInstaller arranges.
 */
package ui.gesture

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class TouchScrollTracker : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Last state seen by onScrollStateChanged; onInterceptTouchEvent reads it to freeze the deltas
     * during a drag.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * The pointer whose movement is measured; a new pointer going down takes over tracking.
     */
    private var pointerId: Int = MotionEvent.INVALID_POINTER_ID
    private var downX: Int = 0
    private var downY: Int = 0
    private var deltaX: Int = 0
    private var deltaY: Int = 0

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                // Adding 0.5 rounds to the nearest pixel for positive coordinates, e.g. 10.6
                // becomes 11.
                downX = (e.x + 0.5f).toInt()
                downY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                pointerId = e.getPointerId(actionIndex)
                downX = (e.getX(actionIndex) + 0.5f).toInt()
                downY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex gives -1 once the tracked pointer is gone, and such moves are
                // ignored.
                val index = e.findPointerIndex(pointerId)
                if (index >= 0
                    && scrollState != RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    // Deltas freeze while dragging, so onScrollStateChanged sees the last movement from before the
                    // drag.
                    deltaX = x - downX
                    deltaY = y - downY
                }
            }
        }
        // Returning false leaves every event to the RecyclerView, so normal scrolling is not
        // blocked here.
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lastScrollState = scrollState
        scrollState = newState
        if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            // Without a layout manager the scroll axes are unknown, so no check is made.
            val manager = recyclerView.layoutManager ?: return
            val horizontal = manager.canScrollHorizontally()
            val vertical = manager.canScrollVertically()
            // Nothing is done when both directions agree, whether both true or both false.
            if (horizontal == vertical) {
                return
            }

            // Example: in a horizontal list, a move of dx 5 and dy 20 counts as mostly vertical,
            // so the drag is stopped.
            val shouldPreventDragging = horizontal && abs(deltaY) > abs(deltaX) ||
                    vertical && abs(deltaX) > abs(deltaY)
            if (shouldPreventDragging) {
                recyclerView.stopScroll()
            }
        }
    }
}
