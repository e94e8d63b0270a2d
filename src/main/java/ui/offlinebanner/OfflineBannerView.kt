/*
 * Shows and hides a maintenance banner by animating the height of the fragment's view.
 * onViewCreated stores the view, onResume subscribes to network state combined with the
 * maintenance flag, and onPause clears that subscription, so updates arrive only while resumed. If
 * offline mode is ON at resume, nothing is subscribed and the view keeps its current height. The
 * other lifecycle hooks do nothing.
 */
package ui.offlinebanner


import android.os.Bundle
import android.view.View
import com.e247.telmore.R
import configuration.MaintenanceBannerEnabledFlag
import app.heightanim.ViewHeightAnimator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import music.settings_api.data.SettingsConstant.OfflineMode
import music.settings_api.data.SettingsConstant.OfflineMode.Mode
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.plugins.FragmentPlugin
import app.disposable.addTo as addDisposable
import app.rx.subscribeObservableOnMainThread
import app.settings.usecase.SettingValueSource

class OfflineBannerView(
    private val observeNetworkUsecase: NetworkStateBuilder,
    private val observeMaintenanceModeUseCase: MaintenanceBannerEnabledFlag,
    private val getOfflineModeUseCase: SettingValueSource<Mode>,
) : FragmentPlugin {
    private lateinit var view: View

    private val disposables = CompositeDisposable()

    /**
     * Created on first use in the subscriber, then reused for every expand and collapse.
     */
    private val controller by lazy(ControllerFactory)

    override fun onStart() {
        // Drops any subscription left over from an earlier resume; clear keeps the container
        // usable, unlike dispose.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onDestroy() {}

    override fun onDestroyView() {}

    override fun onActivityCreated() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for onResume, which reads resources from and animates this view; onResume before this
        // would throw on the lateinit.
        this.view = view
    }

    override fun onStop() {}

    override fun onPause() {
        disposables.clear()
    }

    override fun onResume() {
        // Offline mode is read once per resume, so switching it while resumed has no effect until
        // the next resume.
        if (getOfflineModeUseCase.get(OfflineMode) != Mode.ON) {
            val maxHeight = view.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
            val animationDuration = view.resources.getInteger(R.integer.animation_duration_expand_collapse)
            val collapseDelay = view.resources.getInteger(R.integer.animation_duration_collapse_delay).toLong()
            // Emits only after both sources have emitted once, then again whenever either changes.
            // For example, CONNECTED with maintenance true expands the banner, and a later
            // DISCONNECTED collapses it.
            Observable.combineLatest(
                observeNetworkUsecase.build(),
                observeMaintenanceModeUseCase.build(),
                BiFunction { network: ConnectionState, maintenance: Boolean -> Pair(network, maintenance) },
            )
                .subscribeObservableOnMainThread {
                    val isNetworkConnected = it.first == ConnectionState.CONNECTED
                    val isMaintenanceMode = it.second
                    if (isNetworkConnected && isMaintenanceMode) {
                        ViewHeightAnimator.animateHeight(controller, view, animationDuration, maxHeight)
                    } else {
                        // Any other pair collapses the banner to height zero after waiting
                        // collapseDelay.
                        controller.animateHeightDecelerated(view, animationDuration, stateVisibleHeightMax = 0, startDelay = collapseDelay)
                    }
                }
                .addDisposable(disposables)
        }
    }

    override fun attach() {}

    private object ControllerFactory : () -> ViewHeightAnimator {
        override fun invoke(): ViewHeightAnimator = ViewHeightAnimator()
    }
}
