/*
 * Builds a BatteryOptimizationViewModel from a caller-supplied breadcrumb and dependencies fetched
 * through s.a by class. The crumb is stored on the view model. It is also wrapped in a
 * BreadcrumbSupplier, which is passed as the first argument of the PageViewTracker lookup.
 */
package app.di.playback

import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import battery.BooleanSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.appinfo.AppInfoLauncher
import settings.batteryoptimization.BatteryOptimizationViewModel
import settings.batteryoptimization.SettingsLauncher

internal object PlaylistViewModelFactory : Function2<xm0.d_2, um0.a_2, BatteryOptimizationViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): BatteryOptimizationViewModel {
        // Read once through p.a at index 0, so analyticsNavigationBreadCrumb and the supplier hold
        // the same instance.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return BatteryOptimizationViewModel(
            optimizationInfoBuilder = s.a(null, BooleanSource::class, null),
            batterySettingsLauncher = s.a(null, SettingsLauncher::class, null),
            appInfoLauncher = s.a(null, AppInfoLauncher::class, null),
            analyticsNavigationBreadCrumb = crumb,
            baseViewModel = s.a(BreadcrumbSupplier(crumb), PageViewTracker::class, null),
            tracker = s.a(null, ZenvaLixConfig::class, null)
        )
    }
}
