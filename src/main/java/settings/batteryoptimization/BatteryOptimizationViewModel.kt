/*
 * Turns a stream of booleans, each saying whether the app is ignoring battery optimizations, into
 * the single item the screen shows. At construction the view model subscribes to the source and
 * maps every value on the main thread. It picks an instruction and, when the app is optimized, two
 * actions that lead to app info or to the OS battery settings. Those actions call back into the
 * launchers held here. The subscription is disposed when the view model is cleared.
 */
package settings.batteryoptimization


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.appinfo.AppInfoLauncher
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.rx.standardErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import battery.BooleanSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_ui.common.ItemViewModel

/**
 * Page-tracking calls that are not overridden here go to baseViewModel by delegation.
 */
class BatteryOptimizationViewModel(val optimizationInfoBuilder: BooleanSource, val batterySettingsLauncher: SettingsLauncher, val appInfoLauncher: AppInfoLauncher, private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb, val tracker: ZenvaLixConfig, val baseViewModel: PageViewTracker): ViewModel(), PageViewTracker by baseViewModel {
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb
    val disposables = CompositeDisposable()
    /**
     * Holds no value until the first emission arrives, so early observers see null.
     */
    val items = MutableLiveData<BatteryOptimizationItem>()

    init {
        // Each emission is handled on the main thread and replaces the published item. Subscribed here, on the main thread:
        // the page's presenter checks the status as the page starts, right after, and the subject keeps nothing for a
        // subscription still on its way on an io thread.
        disposables.add(optimizationInfoBuilder.build().observeOn(AndroidSchedulers.mainThread()).subscribe({ isIgnoringOptimizations: Boolean ->
            val isOptimized = !isIgnoringOptimizations
            // For example, an input of true (ignoring) makes isOptimized false. That selects the
            // not-optimized instruction and an empty action list.
            val instructionId = if (isOptimized) R.string.SettingsBatteryOptimizationOptimizedInstruction
                else R.string.SettingsBatteryOptimizationNotOptimizedInstruction
            val actions = if(isOptimized) {
                listOf(ItemViewModel.GoToAction(
                        captionId = R.string.SettingsBatteryOptimizationOptimizedInstructionViaAppInfoCaption,
                        titleId = R.string.SettingsBatteryOptimizationOptimizedInstructionViaAppInfo,
                        style = ItemViewModel.Style.Primary,
                        goTo = AppInfoAction(this)),
                    ItemViewModel.GoToAction(
                        captionId = R.string.SettingsBatteryOptimizationOptimizedInstructionViaOSSessingsCaption,
                        titleId = R.string.SettingsBatteryOptimizationOptimizedInstructionViaOSSessings,
                        style = ItemViewModel.Style.Secondary,
                        goTo = BatterySettingsAction(this)))
            } else emptyList()
            // setValue must run on the main thread, which observeOn above guarantees. Each new
            // status replaces the previous item.
            items.setValue(BatteryOptimizationItem(
                ItemViewModel.GoToActions(instructionId, actions)))
        }, ::standardErrorConsumer))
        // This runs only after the subscription has been registered.
        this.requestPage()
    }

    /**
     * Disposing the subscription stops later emissions from updating items once the view model is
     * gone.
     */
    override fun onCleared() = disposables.dispose()
}
