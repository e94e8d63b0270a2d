/*
 * Makes the mini-player follow horizontal swipes on the titles pager. A touch listener on the
 * pager's first child records where each gesture starts. On every move it shifts the mini-player
 * sideways by the finger's distance from that point, and it puts the mini-player back at zero when
 * the gesture ends or is cancelled.
 */
package app.swipeable.queue


import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.core.function.CompletableFactory
import app.plugins.FragmentPlugin
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Tracks swipe gestures on the titles pager and moves the mini-player along with them.
 */
class MiniPlayerSwipeHandler(
    private val completableFactory: CompletableFactory,
) : FragmentPlugin {

    data class SwipableEvent(val x: Double, val y: Double)

    private val titlesPagerId: Int = R.id.titlesPager
    private val miniPlayerContainerId: Int = R.id.miniPlayerContainer

    private val disposables = CompositeDisposable()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(titlesPagerId)
        val miniPlayer: View? = view.findViewById<View>(miniPlayerContainerId)

        // position where the current touch gesture started
        var swipeStart: SwipableEvent? = null

        pager
            .getChildAt(0)
            .setOnTouchListener { _, motionEvent ->
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates, so the reference point does not depend on where
                        // the pager sits on screen.
                        swipeStart = SwipableEvent(motionEvent.rawX.toDouble(), motionEvent.rawY.toDouble())
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move with no recorded start, such as one after ACTION_UP, changes
                        // nothing. For example, a start at x 100 with the finger at 160 gives
                        // translationX 60, and the finger at 40 gives -60.
                        swipeStart?.let { start ->
                            miniPlayer?.translationX = (motionEvent.rawX - start.x).toFloat()
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        swipeStart = null
                        miniPlayer?.translationX = 0f
                    }
                }

                // Returning false leaves the event unconsumed, so the pager still receives it and
                // scrolls.
                false
            }
    }

    override fun onSaveInstanceState(outState: Bundle?) {}

    override fun onDestroyView() {
        disposables.clear()
    }

    companion object
}
