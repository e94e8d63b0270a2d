/*
 * Binds a ViewPager2 of queue titles to the play queue. The queue is read once as a Single and
 * then followed as an Observable. Each result goes through applyQueue, which stores the track ids,
 * hands the projection to the adapter provider, jumps the pager to the provider's current index
 * and zeroes the offset. Page selections move currentOffset away from that index. When scrolling
 * settles with a non-zero offset, a swipe event is tracked and the track at that position is
 * prepared. All subscriptions are cleared in onDestroyView.
 */
package app.swipeable.queue


import android.os.Bundle
import android.view.View
import androidx.activity.q_2
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import app.playqueue.command.PrepareTrackUseCase
import app.plugins.FragmentPlugin
import app.playqueue.projection.SwipeableQueueProjection
import app.queue3.QueueObservableSource
import app.queue3.QueueSingleSource
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.UUID

class SwipeablePlayQueuePresenter(
    private val titlesPagerId: Int,
    private val adapterProvider: SwipeableQueueAdapterProvider,
    private val observeSwipeablePlayQueueUseCase: QueueObservableSource,
    private val commandPrepareSwipedTrackOnIndexUsecase: PrepareTrackUseCase,
    private val getSwipeablePlayqueueUseCase: QueueSingleSource,
    private val playSource: PlayerSource,
    private val sendTrackingEventUseCase: TrackingEventSink,
) : FragmentPlugin {

    private val disposables = CompositeDisposable()

    /**
     * Pages the user has moved from the provider's current index since the last applyQueue;
     * negative means back, positive means forward.
     */
    private var currentOffset = 0
    /**
     * Track uids in projection order, looked up by current index plus offset.
     */
    private var queueIds: List<UUID> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager2>(titlesPagerId)

        // With no adapter the method returns early, so neither the queue nor the page callback is
        // set up.
        when (val adapter = adapterProvider.createAdapter()) {
            null -> {
                q_2.k("swipeablePlayQueueAdapter is null")
                return
            }
            else -> {
                pager.setAdapter(adapter)

                // initial set of queue and scroll to current
                scrollToCurrent(pager)

                // follow queue updates
                observeSwipeablePlayQueueUseCase.build()
                    .subscribeObservableOnMainThread { projection ->
                        applyQueue(this@SwipeablePlayQueuePresenter, projection, pager)
                    }.addTo(disposables)
            }
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Acts only once a swipe has fully settled, so intermediate pages during a fling
                // are not prepared.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    scrollToCurrent(pager)
                }
            }

            override fun onPageSelected(position: Int) {
                pageCallback(position)
            }
        })

        // Turns off nested scrolling on the pager's inner RecyclerView, when one is present.
        pager.children.filterIsInstance<RecyclerView>().firstOrNull()?.let { rec ->
            rec.isNestedScrollingEnabled = false
        }
    }

    override fun onDestroyView() = disposables.clear()

    private fun pageCallback(position: Int) {
        // Each selection moves the offset by exactly one, whatever the distance. Example: with
        // index 5 and offset 0, selecting 6 gives offset 1. Selecting 5 again compares against 6,
        // giving offset 0.
        val current = adapterProvider.getCurrentIndex() + currentOffset
        when {
            position > current -> currentOffset++
            position < current -> currentOffset--
        }
    }

    private fun scrollToCurrent(pager: ViewPager2) {
        // An offset of zero at idle means no net swipe, so the queue is fetched again and the
        // pager snaps back to the current track.
        when (currentOffset) {
            0 ->{
                // load queue initially and scroll to current
                getSwipeablePlayqueueUseCase.build()
                    .subscribeSingleOnMainThread { projection ->
                        applyQueue(this@SwipeablePlayQueuePresenter, projection, pager)
                    }.addTo(disposables)
            }
            else -> {
                // An index outside queueIds yields null, so nothing is tracked or prepared. The
                // offset is not reset here; only applyQueue resets it.
                queueIds
                    .getOrNull(adapterProvider.getCurrentIndex() + currentOffset)
                    ?.also {
                        val swipedCompletable = when {
                            // Only the sign of the offset picks the event: below zero is
                            // SwipeBack, otherwise SwipeForward.
                            currentOffset < 0 -> AppEvent.QueueAction(
                                actionType = ActionType.SwipeBack,
                                actionSource = playSource
                            )
                            else -> AppEvent.QueueAction(
                                actionType = ActionType.SwipeForward,
                                actionSource = playSource
                            )
                        }
                        sendTrackingEventUseCase.accept(swipedCompletable)

                        // The completable is kept in disposables, so onDestroyView disposes it if
                        // it has not finished.
                        commandPrepareSwipedTrackOnIndexUsecase
                            .prepare(it)
                            .subscribeCompletable()
                            .addTo(disposables)
                    }
            }
        }
    }

    override fun onStart() {}

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onActivityCreated() {}

    companion object {
        /**
         * Lives in the companion, so the presenter whose private fields are written is passed in
         * explicitly.
         */
        private fun applyQueue(
            pres: SwipeablePlayQueuePresenter,
            projection: SwipeableQueueProjection,
            pager: ViewPager2,
        ) {
            with(pres) {
                queueIds = projection.queueTracks.map { queueTrack -> queueTrack.uid }
                adapterProvider
                    .also { adapter -> adapter.setQueue(projection) }
                    .let { adapter -> pager.setCurrentItem(adapter.getCurrentIndex(), false) }
                // Zeroed after the jump, which also discards any offset change from an
                // onPageSelected the jump itself triggers.
                currentOffset = 0
            }
        }
    }
}
