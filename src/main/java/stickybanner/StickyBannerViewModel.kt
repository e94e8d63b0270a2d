package stickybanner

import android.os.Bundle
import android.view.View
import app.heightanim.ViewHeightAnimator
import app.rx.subscribeObservableOnMainThread
import app.settings.flag.BooleanSource
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.plugins.FragmentPlugin
import music.settings_api.data.SettingsConstant.OfflineMode

/**
 * Shows the offline-mode banner at the sticky banner height while offline mode is on (the setting
 * when the banner starts, then the offline flag's changes) and collapses it otherwise.
 */
class StickyBannerViewModel(
    private val offlineFlag: BooleanSource,
    private val offlineModeSetting: SettingValueSource<OfflineMode.Mode>,
) : FragmentPlugin {
    private lateinit var view: View
    private val disposables = CompositeDisposable()
    private val animator by lazy { ViewHeightAnimator() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view = view
    }

    // As the app's other plugins: the fragment's start reaches its plugins as onStop, its stop as onStart.
    override fun onStop() {
        val height = view.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)
        val duration = view.resources.getInteger(R.integer.animation_duration_expand_collapse)
        show(offlineModeSetting.get(OfflineMode) == OfflineMode.Mode.ON, height, 0)
        disposables.add(offlineFlag.build().subscribeObservableOnMainThread { show(it, height, duration) })
    }

    override fun onStart() {
        disposables.clear()
    }

    private fun show(offline: Boolean, height: Int, duration: Int) {
        ViewHeightAnimator.animateHeight(animator, view, duration, if (offline) height else 0)
    }
}
