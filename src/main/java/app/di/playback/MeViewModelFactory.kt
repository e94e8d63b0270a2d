/*
 * Builds a MeViewModel from a caller-supplied breadcrumb and three dependencies fetched through
 * s.a by class. The crumb is only stored on the view model, not wrapped in a supplier, and no
 * PageViewTracker is requested.
 */
package app.di.playback

import account.ProfileSettingsNavigator
import app.rx.ZenvaLixConfig
import app.tracking.TrackingErrorSink
import music.analytics.model.AnalyticsNavigationBreadCrumb
import profile.MeViewModel

internal object MeViewModelFactory : Function2<xm0.d_2, um0.a_2, MeViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): MeViewModel {
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return MeViewModel(
            configSource = s.a(null, ZenvaLixConfig::class, null),
            profileSettingsNavigator = s.a(null, ProfileSettingsNavigator::class, null),
            navigationCrumb = crumb,
            trackingErrorSink = s.a(null, TrackingErrorSink::class, null)
        )
    }
}
