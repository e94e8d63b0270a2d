/*
 * Fragment plugin that, once the fragment's view exists, attaches a scroll listener to the
 * sleep-timer options RecyclerView. The handler is the CustomMinutesViewModel passed in, held
 * under the SleepTimerOptionListener type. The nested listener tracks the first visible item
 * position: it posts work on every scroll callback, posts a DispatchRunnable for each position
 * change after the first, and, when scrolling stops at position 1 or below or at 300 or above,
 * schedules delayed work. The other lifecycle callbacks are empty or only call the defaults.
 */
package app.ui.sleeptimer2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.k_2
import androidx.appcompat.widget.o1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import app.sleeptimer.customminutes.CustomMinutesViewModel as SleepTimerOptionsHandler
import app.tasks2.DispatchRunnable
import app.plugins.FragmentPlugin

class SleepTimerOptionsController(
    optionsBuilder: SleepTimerOptionsHandler
) : FragmentPlugin {

    /**
     * This assignment compiles only because the view model implements SleepTimerOptionListener;
     * other code sees just that interface.
     */
    val optionsBuilder: SleepTimerOptionListener = optionsBuilder

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    override fun onDestroyView() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun attach() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws when the layout has no view with this id, instead of returning
        // null.
        val listView: RecyclerView = view.requireViewById(R.id.sleepTimerOptionsRecyclerView)
        // The listener gets this controller, not the view model, and reaches the handler through
        // it.
        listView.addOnScrollListener(SleepTimerScrollListener(listView, this))
    }

    override fun onActivityCreated() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onResume() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Its state lives per listener, so a new view in onViewCreated starts again at position 0 with
     * the first change still pending.
     */
    class SleepTimerScrollListener(
        val listView: RecyclerView,
        val optionsBuilder: SleepTimerOptionsController
    ) : RecyclerView.OnScrollListener() {

        /**
         * Last recorded first-visible position; it starts at 0, so a list resting at position 0
         * never counts as a change.
         */
        var scrollPosition: Int = 0
        /**
         * True until the first real position change, which is recorded without a dispatch.
         */
        var initialScrollPending: Boolean = true
        /**
         * Delay in milliseconds before the idle-state runnables run.
         */
        val delayMs: Long = 250

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            val layoutManager: RecyclerView.LayoutManager? = listView.layoutManager

            // Other layout managers have no findFirstVisibleItemPosition, so for them the listener
            // does nothing.
            if (layoutManager !is LinearLayoutManager) {
                return
            }

            // Returns RecyclerView.NO_POSITION (-1) when no item is visible, for example with an
            // empty adapter.
            val newScrollPosition: Int = layoutManager.findFirstVisibleItemPosition()

            // Posted on every scroll callback, even when the position is unchanged or -1, so it
            // runs later on the view's thread and not inside the callback.
            listView.post(
                a_2(
                    optionsBuilder,
                    newScrollPosition
                )
            )

            // Example: from the start, scrolling to 3 records 3 and returns early; moving on to 4
            // records 4 and dispatches; further scrolling that stays on 4 dispatches nothing.
            if (scrollPosition != newScrollPosition && newScrollPosition != -1) {
                scrollPosition = newScrollPosition

                // The first position change is only recorded.
                if (initialScrollPending) {
                    initialScrollPending = false
                    return
                }

                // Sent once per position change, not once per scroll callback.
                listView.post(
                    DispatchRunnable(
                        optionsBuilder,
                        16,
                        this
                    )
                )
            }
        }

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            val delay: Long = delayMs

            val view = listView

            // Checked only when scrolling stops; for example, coming to rest at position 1 posts
            // k_2 after 250 ms, and at 150 posts nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollPosition <= 1) {
                view.postDelayed(
                    k_2(15, view),
                    delay
                )
            }

            // This condition cannot hold together with the one above, so at most one runnable is
            // posted each time the list goes idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && scrollPosition >= 300
            ) {
                view.postDelayed(
                    o1_2(15, view),
                    delay
                )
            }
        }
    }
}
