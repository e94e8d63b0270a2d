/*
 * Shows or hides an offline banner by animating a view's height according to network state while
 * the fragment is resumed. onViewCreated stores the view. onResume is skipped when offline mode is
 * on; otherwise it reads sizes from resources, applies the current state once with no animation
 * time, and then animates each later change with duration and delay. onPause and onDestroy drop
 * both subscriptions, and the remaining lifecycle hooks do nothing or defer to FragmentPlugin's
 * defaults.
 */
package app.offline.banner

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.heightanim.ViewHeightAnimator
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.network.toNetworkStateSingle
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.settings_api.data.SettingsConstant

class OfflineBannerPresenter(
    private val observeNetworkUsecase: NetworkStateBuilder,
    private val getNetworkStateUsecase: NetworkStateFactory,
    private val getOfflineModeUseCase: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
) : FragmentPlugin {

    private lateinit var view: View

    private val disposables = CompositeDisposable()
    private val animator = lazy { ViewHeightAnimator() }

    /**
     * The collapse path uses the decelerated animation and honours animationDelay, while the
     * expand path ignores animationDelay.
     */
    private fun animateBanner(
        it: ConnectionState,
        bannerHeightPx: Int,
        animationDuration: Int,
        animationDelay: Long,
    ) = when (it) {
        // Connected and not yet resolved collapse to 0 after the delay; no connection and airplane
        // mode expand to the full banner height.
        ConnectionState.WIFI, ConnectionState.MOBILE ->
            animator.value.animateHeightDecelerated(view, animationDuration, 0, animationDelay)
        else -> ViewHeightAnimator.animateHeight(animator.value, view, animationDuration, bannerHeightPx)
    }

    override fun onStart() {
    }

    override fun onResume() {
        // With offline mode on, nothing is subscribed, so the banner keeps whatever height it
        // already has.
        if (getOfflineModeUseCase.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON) return

        val bannerHeight = view.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        val animationDuration = view.resources.getInteger(R.integer.animation_duration_expand_collapse)
        val animationDelay = view.resources.getInteger(R.integer.animation_duration_collapse_delay).toLong()

        // Duration and delay of 0 give the banner its height for the current state at once, before
        // the live stream reports its first change.
        disposables.add(subscribeSingleOnMainThread(getNetworkStateUsecase.toNetworkStateSingle()) {
            animateBanner(it, bannerHeight, 0, 0L)
        })

        // serialize makes the callbacks arrive one at a time, even if the source emits from
        // several threads.
        disposables.add(subscribeObservableOnMainThread(observeNetworkUsecase.build().serialize()) {
            animateBanner(it, bannerHeight, animationDuration, animationDelay)
        })
    }

    override fun onPause() {
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onResume can add new ones.
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun attach() = Unit

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume reads view; the lateinit property throws if it is still unset.
        this.view = view
    }

    override fun onSaveInstanceState(outState: Bundle?) = super.onSaveInstanceState(outState)

    override fun onActivityCreated() = Unit

    override fun onStop() = Unit

    override fun onDestroyView() = Unit

    override fun onConfigurationChanged(newConfig: Configuration) = super.onConfigurationChanged(newConfig)
}
