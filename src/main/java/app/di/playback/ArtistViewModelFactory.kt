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
        // The crumb at index 0 is shared by the view model and by the PlaylistCrumbSupplier passed
        // with the PageViewTracker request.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return AboutViewModel(
            globalSettings = s.a(null, SettingValueSource::class, null),
            buildVersionSource = s.a(null, VersionCodeSource::class, null),
            buildNameSource = s.a(null, VersionNameSource::class, null),
            settingUpdateSink = s.a(null, SettingUpdateSink::class, null),
            localeSource = s.a(null, SettingValueSource::class, null),
            dialogNavigator = s.a(null, DialogNavigator::class, null),
            stringResolver = s.a(null, StringResolver::class, null),
            pageViewTracker = s.a(PlaylistCrumbSupplier(crumb), PageViewTracker::class, null),
            configSource = s.a(null, ZenvaLixConfig::class, null),
            analyticsNavigationBreadCrumb = crumb,
        )
    }
}
