package profile

import account.ProfileSettingsNavigator
import androidx.lifecycle.ViewModel
import app.rx.ZenvaLixConfig
import app.tracking.TrackingErrorSink
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * The user's own page ("me") with its way to the profile settings, as app/di/playback's
 * MeViewModelFactory builds it for NavigationModule; no screen of the program requests it.
 */
class MeViewModel(
    val configSource: ZenvaLixConfig,
    val profileSettingsNavigator: ProfileSettingsNavigator,
    val navigationCrumb: AnalyticsNavigationBreadCrumb,
    val trackingErrorSink: TrackingErrorSink,
) : ViewModel()
