/*
 * Shows or hides the mini player by animating the height of the fragment's root view, driven by
 * three streams: whether the play queue is empty, the keyboard sheet state and the playback
 * session. onViewCreated first applies a starting state from a one-shot query with zero duration.
 * After that, each stream updates its flag and calls updateMiniPlayerVisibility, which animates
 * only when the computed visibility differs from the last one applied. All subscriptions share one
 * CompositeDisposable that is cleared when the view or the plugin is destroyed.
 */
package app.player.behavior

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.e247.telmore.R
import app.heightanim.ViewHeightAnimator
import app.keyboard.KeyboardVisibilityStateObserver as ObserveKeyboardVisibilityStateUseCase
import radio.tracks.usecase.ObservableUseCase as ObservePlaybackSessionUseCase
import app.emptycheck.EmptyCheck as IsEmptyPlayQueueUseCase
import app.emptycheck.EmptyCheckSource as ObserveIsEmptyPlayQueueUseCase
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import rxutil.addTo
import app.session.model.Session
import app.keyboard.state.SheetState
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Suppress("MaxLineLength")
class MiniPlayerBehavior(
    private val isEmptyPlayQueueUseCase: IsEmptyPlayQueueUseCase,
    private val observeIsEmptyPlayQueueUseCase: ObserveIsEmptyPlayQueueUseCase,
    private val keyboardVisibilityStateObserverUseCase: ObserveKeyboardVisibilityStateUseCase,
    private val observePlaybackSessionUseCase: ObservePlaybackSessionUseCase,
) : FragmentPlugin {

    /**
     * Built on first use by MiniPlayerTransitionFactory, then reused for every animation of this
     * plugin.
     */
    private val animator by lazy(MiniPlayerTransitionFactory)

    private var rootView: View? = null

    /** This flag is true whenever the playQueue is empty **/
    private var isQueueEmpty = false

    /** This flag is true when the soft keyboard is closed **/
    private var isKeyboardClosed = false

    /** This flag is true when a live radio session is active */
    private var isPlaybackActive = false

    /**
     * Records which state the last animation moved to; comparing against it stops repeated
     * emissions with an unchanged result from restarting an animation.
     */
    private var isMiniPlayerVisible = false

    /** This flag is true when there is no playback session */
    private var isPlaybackIdle = false

    /** Holds all disposables of onViewCreated */
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view

        // Resolved lazily inside the callback, so it throws only if rootView is still null when
        // the initial state arrives.
        val targetView by lazy { rootView ?: throw NullPointerException("rootView not available for lazy initialization") }
        val height by lazy { targetView.resources.getDimensionPixelSize(R.dimen.miniplayer_height) }

        // Initial state: an empty queue collapses the view to 0 at once, otherwise it jumps
        // straight to miniplayer_height.
        val initialStateDisposable = isEmptyPlayQueueUseCase.build().subscribeSingleOnMainThread {
            if (it) {
                animator.animateHeightDecelerated(
                    view = targetView,
                    duration = 0,
                    stateVisibleHeightMax = 0,
                    startDelay = 0L,
                )
            } else {
                animator.animateHeight(
                    view = targetView,
                    duration = 0,
                    height = height
                )
            }
            // Seeds the flag so the first stream-driven update only animates if the answer
            // actually changes.
            isMiniPlayerVisible = !it
        }
        disposables.add(initialStateDisposable)

        observeIsEmptyPlayQueueUseCase.build().subscribeObservableOnMainThread {
            isQueueEmpty = it
            updateMiniPlayerVisibility(view)
        }.addTo(disposables)

        keyboardVisibilityStateObserverUseCase.build().subscribeObservableOnMainThread {
            // Only CLOSED counts as closed; any other sheet state hides the mini player.
            isKeyboardClosed = it == SheetState.CLOSED
            updateMiniPlayerVisibility(view)
        }.addTo(disposables)

        observePlaybackSessionUseCase.build().subscribeObservableOnMainThread {
            // A session of any other type leaves both flags false, so visibility then depends on
            // the queue alone.
            isPlaybackActive = it is Session.ZenvoTorSession
            isPlaybackIdle = it is Session.EmptySession
            updateMiniPlayerVisibility(view)
        }.addTo(disposables)
    }

    override fun attach() {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // nothing
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the composite usable, so a recreated view
        // can subscribe into it again.
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onActivityCreated() {

    }

    /**
     * Serves as the lazy initializer for animator because it is itself a () -> ViewHeightAnimator.
     */
    private object MiniPlayerTransitionFactory : () -> ViewHeightAnimator {
        override fun invoke(): ViewHeightAnimator = ViewHeightAnimator()
    }

    companion object {
        @Suppress("MaxLineLength")
        private fun MiniPlayerBehavior.updateMiniPlayerVisibility(view: View) {
            // Lazy, so resources are only read when visibility actually changes.
            val height by lazy { view.resources.getDimensionPixelSize(R.dimen.miniplayer_height) }
            val duration by lazy { view.resources.getInteger(R.integer.animation_duration_expand_collapse) }

            // Example: keyboard closed, queue empty, ZenvoTorSession active gives true && (false
            // || true) && true, so visible; with an EmptySession it is hidden even when the queue
            // has tracks.
            val isVisible = isKeyboardClosed && (!isQueueEmpty || isPlaybackActive) && !isPlaybackIdle
            if (isVisible != this.isMiniPlayerVisible) {
                val measuredHeight = height
                val durationMs = duration
                // The old state decides the direction: visible collapses to 0 with deceleration,
                // hidden expands to the dimension height.
                if (this.isMiniPlayerVisible) {
                    animator.animateHeightDecelerated(
                        view = view,
                        duration = durationMs,
                        stateVisibleHeightMax = 0,
                        startDelay = 0L,
                    )
                } else {
                    animator.animateHeight(
                        view = view,
                        duration = durationMs,
                        height = measuredHeight
                    )
                }
                this.isMiniPlayerVisible = isVisible
            }
        }
    }
}
