package app.di.playback

import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.tracking.TrackingErrorSink
import labels.PlaybackLabelSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import app.settings.playback.PlaybackSettingsViewModel

internal object LibraryViewModelFactory : Function2<xm0.d_2, um0.a_2, PlaybackSettingsViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): PlaybackSettingsViewModel {
        // The crumb at index 0 goes both to the view model and to the SearchCrumbSupplier sent
        // with the PageViewTracker request.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return PlaybackSettingsViewModel(
            s.a(null, SettingUpdateSink::class, null),
            s.a(null, SettingValueSource::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, SettingValueSource::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, SettingUpdateSink::class, null),
            s.a(null, TrackingErrorSink::class, null),
            s.a(null, ZenvaLixConfig::class, null),
            s.a(SearchCrumbSupplier(crumb), PageViewTracker::class, null),
            s.a(null, SettingValueSource::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, PlaybackLabelSource::class, null),
            s.a(null, StringResolver::class, null),
            s.a(null, SettingUpdateSink::class, null),
            s.a(null, SettingValueSource::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, SettingUpdateSink::class, null),
            crumb
        )
    }
}
