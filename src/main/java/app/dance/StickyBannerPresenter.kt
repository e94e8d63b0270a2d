/*
 * Collapses a sticky banner to zero height when the timer state is OFF and expands it to the
 * sticky_banner_height dimension for any other state, as a FragmentPlugin. onViewCreated stores
 * the fragment's view. onStop then reads sizes and timings from resources and subscribes to two
 * streams wrapped around NowPlayingState, both of which feed updateBannerHeight. onStart and
 * onPause clear the subscriptions. The view must be set before onStop runs, because reading the
 * unset lateinit field throws.
 */
package app.dance


import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.heightanim.ViewHeightAnimator
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import app.sleeptimer.state.NowPlayingState
import app.timer.SleepTimerMode as TimerState
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2

class StickyBannerPresenter(private val sourceBuilder: NowPlayingState) : FragmentPlugin {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Built on first use inside updateBannerHeight, so no animator exists until the first state
     * arrives.
     */
    private val sheetController by lazy { ViewHeightAnimator() }
    /**
     * Set in onViewCreated and read by onStop and by every height update.
     */
    lateinit var view: View

    /**
     * Only OFF takes the collapse path and uses delayMs; every other state expands to height and
     * ignores delayMs. For example, OFF with durationMs 300 and delayMs 150 passes 300, 0 and 150
     * to animateHeight.
     */
    private fun updateBannerHeight(state: TimerState, height: Int, durationMs: Int, delayMs: Long) {
        when (state) {
            TimerState.OFF -> {
                sheetController.animateHeight(view, durationMs, 0, delayMs)
            }
            else -> {
                sheetController.animateHeight(view, durationMs, height)
            }
        }
    }

    override fun onStart() {
        // Drops any subscriptions left from an earlier onStop before the fragment starts again.
        disposables.clear()
    }

    override fun onStop() {
        // These values are read on each onStop, so a changed resource reaches the banner at the
        // next onStop.
        val height = view.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        val durationMs = view.resources.getInteger(R.integer.animation_duration_expand_collapse)
        val collapseDelayMs = view.resources.getInteger(R.integer.animation_duration_collapse_delay).toLong()

        // The first stream is applied without animation, the second with the configured duration and delay
        disposables.add(subscribeObservableOnMainThread(l0_2(sourceBuilder.build())) {
            updateBannerHeight(it, height, 0, 0L)
        })
        // Builds a second, separate stream from sourceBuilder instead of sharing the first one.
        disposables.add(subscribeObservableOnMainThread(i0_2(sourceBuilder.build())) {
            updateBannerHeight(it, height, durationMs, collapseDelayMs)
        })
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onConfigurationChanged( newConfig: Configuration) {
        FragmentPlugin.FragmentPluginDefaults.requireNewConfig(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onCreateView( inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {
        FragmentPlugin.FragmentPluginDefaults.requireInflater(inflater)
        return null
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        FragmentPlugin.FragmentPluginDefaults.requireView(view)
        this.view = view
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        FragmentPlugin.FragmentPluginDefaults.requireOutState(outState)
    }

    override fun onDestroyView() {
    }

    override fun onDestroy() {
    }

    override fun attach() {
    }

    override fun onActivityCreated() {
    }
}
