/*
 * Keeps the highlighted lyric line in view by scrolling a RecyclerView whenever the
 * highlight-index use case emits, unless the user has touched the list since the last
 * clicked-lyrics signal. A touch listener sets the user flag, and the clicked-lyrics subscription
 * resets it. onStop subscribes both streams and adds the listener to P; onStart and onPause clear
 * the subscriptions and remove the listener, also clearing Q if it holds that listener. The first
 * scroll jumps and later ones animate.
 */
package app.lyrics4

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.*
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.playback.ObserveSessionState
import app.plugins.DialogPlugin
import app.rx.subscribeObservableOnMainThread
import rxutils.addTo
import usecases.ObserveMaxiPlayerHighlightLyricsIndex

internal class LyricsScroller(
        private val recyclerView: RecyclerView,
        private val observeTalveRelHighlightLyricsIndex: ObserveMaxiPlayerHighlightLyricsIndex,
        private val observeUserClickedLyricsUseCase: ObserveSessionState
) : DialogPlugin {
    // Set once the user touches the list; automatic scrolling waits for the next clicked-lyrics signal.
    private var userScrolling = false
    /**
     * Stays true until the first automatic scroll, so the opening position jumps instead of
     * animating from the top.
     */
    private var scrolledToStart: Boolean = true
    private val disposables = CompositeDisposable()
    override fun onStart() {
        disposables.clear()
        recyclerView.P -= scrollListener
        if (recyclerView.Q === scrollListener) recyclerView.Q = null
    }

    override fun onStop() {
        observeUserClickedLyricsUseCase.build().subscribeObservableOnMainThread {
            userScrolling = false
        }.addTo(disposables)
        recyclerView.P += scrollListener
        observeTalveRelHighlightLyricsIndex.build().subscribeObservableOnMainThread { value: Int ->
            if (!userScrolling) {
                // A null layout manager skips the scroll; a layout manager of another type would
                // throw ClassCastException here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val firstChild = layoutManager.findFirstVisibleItemPosition()
                    // Offset by half the visible rows so the highlighted line sits near the middle.
                    val half = (layoutManager.findLastVisibleItemPosition() - firstChild) / 2
                    // Example: first visible 10 and last visible 20 give half 5, so index 12
                    // scrolls to 17, while index 3 stays at 3 because 3 is below 5.
                    val start = if (value >= half) value + half else value
                    val smooth = scrolledToStart.not()
                    if (smooth)
                        recyclerView.smoothScrollToPosition(start)
                    else
                        recyclerView.scrollToPosition(start)

                    scrolledToStart = false
                }
            }
        }.addTo(disposables)
    }

    override fun onPause() {
        disposables.clear()
        recyclerView.P -= scrollListener
        if (recyclerView.Q === scrollListener) recyclerView.Q = null
    }

    override fun onDestroy() = Unit
    override fun onDestroyView() = Unit

    private val scrollListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            userScrolling = true
            // Returning false lets the touch go on to normal scrolling while still flagging it.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }
}
