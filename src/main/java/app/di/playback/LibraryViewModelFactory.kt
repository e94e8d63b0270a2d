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
            audioFocusSink = s.a(null, SettingUpdateSink::class, null),
            audioFocusReader = s.a(null, SettingValueSource::class, null),
            audioFocusStreamSource = s.a(null, KeySettingStreamSource::class, null),
            downloadOverMobileReader = s.a(null, SettingValueSource::class, null),
            downloadOverMobileStreamSource = s.a(null, KeySettingStreamSource::class, null),
            downloadOverMobileSink = s.a(null, SettingUpdateSink::class, null),
            trackingErrorSink = s.a(null, TrackingErrorSink::class, null),
            configSource = s.a(null, ZenvaLixConfig::class, null),
            pageViewTracker = s.a(SearchCrumbSupplier(crumb), PageViewTracker::class, null),
            downloadQualityLabelSource = s.a(null, SettingValueSource::class, null),
            downloadQualityStreamSource = s.a(null, KeySettingStreamSource::class, null),
            playbackLabelSource = s.a(null, PlaybackLabelSource::class, null),
            stringResolver = s.a(null, StringResolver::class, null),
            downloadQualitySink = s.a(null, SettingUpdateSink::class, null),
            downloadDestinationLabelSource = s.a(null, SettingValueSource::class, null),
            downloadDestinationStreamSource = s.a(null, KeySettingStreamSource::class, null),
            downloadDestinationSink = s.a(null, SettingUpdateSink::class, null),
            analyticsNavigationBreadCrumb = crumb
        )
    }
}
