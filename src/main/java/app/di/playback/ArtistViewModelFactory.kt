/*
 * Builds an AboutViewModel from one caller-supplied navigation breadcrumb plus dependencies
 * fetched through s.a by class. The breadcrumb is used twice: it is stored directly on the view
 * model, and it is wrapped in a PlaylistCrumbSupplier. That supplier is passed as the first
 * argument of the PageViewTracker lookup, which is the only lookup here with a non-null first
 * argument.
 */
package app.di.playback

import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import music.analytics.model.AnalyticsNavigationBreadCrumb
import navigation.DialogNavigator
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import settings.about.AboutViewModel
import app.version2.VersionCodeSource
import app.version2.VersionNameSource

internal object ArtistViewModelFactory : Function2<xm0.d_2, um0.a_2, AboutViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): AboutViewModel {
        // The crumb is read once, through p.a at index 0, so the supplier and the view model
        // receive the same instance.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        // supportKeyStore and developerModeFlow are both requested with the SettingValueSource
        // class key and identical arguments.
        return AboutViewModel(
            supportKeyStore = s.a(null, SettingValueSource::class, null),
            appVersionProvider = s.a(null, VersionCodeSource::class, null),
            buildProvider = s.a(null, VersionNameSource::class, null),
            developerModeStore = s.a(null, SettingUpdateSink::class, null),
            developerModeFlow = s.a(null, SettingValueSource::class, null),
            dialogNavigator = s.a(null, DialogNavigator::class, null),
            stringResolver = s.a(null, StringResolver::class, null),
            baseDelegate = s.a(PlaylistCrumbSupplier(crumb), PageViewTracker::class, null),
            navigator = s.a(null, ZenvaLixConfig::class, null),
            analyticsNavigationBreadCrumb = crumb,
        )
    }
}
