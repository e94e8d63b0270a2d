/*
 * Resizes the playback controls and their toggle when queue navigation events arrive.
 * onViewCreated stores the root view, and onStop subscribes to the injected event stream on the
 * main thread. Each event animates both views, and the resulting disposable goes into a
 * CompositeDisposable that onPause and onStart clear. onViewCreated must run before onStop, since
 * the lateinit view is read there.
 */
package app.player.controls

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.heightanim.ViewHeightAnimator
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.flow2.ResultSupplier as ObserveQueueNavigationEventUsecase
import search.state.SearchAction

class PlaybackControlsFragment(
    private val observeQueueNavigationEventUsecase: ObserveQueueNavigationEventUsecase
) : FragmentPlugin {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * clear() disposes the current subscriptions but keeps the container usable for later adds.
     */
    private val disposables = CompositeDisposable()
    /**
     * One animator per view, created only when the first event arrives.
     */
    private val controlsAnimator = lazy { ViewHeightAnimator() }
    private val toggleAnimator = lazy { ViewHeightAnimator() }

    override fun onResume() {}
    override fun onPause() {
        disposables.clear()
    }

    /**
     * Returns null, so this plugin supplies no view of its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view = view
    }

    override fun onStart() {
        // Drops any subscription left from a previous onStop.
        disposables.clear()
    }

    override fun onStop() {
        // Pixel targets are read once per subscription and captured by the event lambda.
        val minHeight = view.resources.getDimensionPixelSize(R.dimen.playback_controls_height)
        val maxHeight = view.resources.getDimensionPixelSize(R.dimen.playback_controls_queuelist_height)
        val minToggleHeight = view.resources.getDimensionPixelSize(R.dimen.coverXXS)
        val maxToggleHeight = view.resources.getDimensionPixelSize(R.dimen.coverXXXS)
        val duration = view.resources.getInteger(R.integer.standard_animation_duration)
        view.resources.getInteger(R.integer.standard_animation_delay)
        val disposable = observeQueueNavigationEventUsecase
            .build()
            .subscribeObservableOnMainThread { event: SearchAction ->
                if (event is SearchAction.Close) {
                    controlsAnimator.value.animateHeightDecelerated(view, duration, maxHeight, 0L)
                    // The toggle is looked up on each event rather than cached.
                    val toggle = view.findViewById<View>(R.id.playback_toggle)
                    toggleAnimator.value.animateHeightDecelerated(toggle, duration, maxToggleHeight, 0L)
                } else {
                    controlsAnimator.value.animateHeightFromView(view, duration, minHeight, 0L)
                    val toggle = view.findViewById<View>(R.id.playback_toggle)
                    toggleAnimator.value.animateHeightFromView(toggle, duration, minToggleHeight, 0L)
                }
            }

        // Tracked so that onPause or onStart disposes it.
        disposables.add(disposable)
    }

    override fun onDestroyView() {}
    override fun onActivityCreated() {}
    fun onDetach() {}
    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
