package app.di.playback

import app.downloads.stop.BooleanSupplier
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.settings.soundquality.SoundQualityViewModel
import app.sync3.EmptyFlagGetter
import app.tracking.TrackingErrorSink
import audio.SoundQualityOptions
import bus.EventBus
import music.analytics.model.AnalyticsNavigationBreadCrumb
import playback.queue.PlayTarget2
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource

internal object ReleaseViewModelFactory : Function2<xm0.d_2, um0.a_2, SoundQualityViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): SoundQualityViewModel {
        // The crumb at index 0 of p is the only runtime parameter. Every other argument comes from
        // s.a by class.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return SoundQualityViewModel(
            s.a(null, SettingValueSource::class, null),
            s.a(null, SettingUpdateSink::class, null),
            s.a(null, KeySettingStreamSource::class, null),
            s.a(null, EventBus::class, null),
            s.a(null, SoundQualityOptions::class, null),
            s.a(null, BooleanSupplier::class, null),
            s.a(null, PlayTarget2::class, null),
            s.a(null, TrackingErrorSink::class, null),
            s.a(null, ZenvaLixConfig::class, null),
            s.a(ArtistCrumbSupplier(crumb), PageViewTracker::class, null),
            s.a(null, EmptyFlagGetter::class, null),
            crumb
        )
    }
}
