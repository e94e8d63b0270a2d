package app.di.playback

import app.rx.ZenvaLixConfig
import settings.downloadquality.DownloadQualityViewModel
import app.tracking.TrackingErrorSink
import music.analytics.model.AnalyticsNavigationBreadCrumb
import offline.downloads.TrackIdsSource
import navigation.DialogNavigator
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import resources.StringResolver

internal object ProfileViewModelFactory : Function2<xm0.d_2, um0.a_2, DownloadQualityViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): DownloadQualityViewModel {
        // The crumb at index 0 goes straight to the view model. No PageViewTracker is requested,
        // so no crumb supplier is built.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return DownloadQualityViewModel(
            s.a(null, TrackingErrorSink::class, null),
            s.a(null, ZenvaLixConfig::class, null),
            s.a(null, SettingUpdateSink::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, SettingValueSource::class, null),
            s.a(null, StringResolver::class, null),
            s.a(null, DialogNavigator::class, null),
            s.a(null, TrackIdsSource::class, null),
            crumb
        )
    }
}
