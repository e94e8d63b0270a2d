/*
 * Builds a SoundQualityViewModel from a caller-supplied breadcrumb and eleven dependencies fetched
 * through s.a by class. The crumb is stored on the view model. It is also wrapped in an
 * ArtistCrumbSupplier, which is passed as the first argument of the PageViewTracker lookup; that
 * is the only lookup with a non-null first argument.
 */
package app.di.playback

import app.downloads.stop.BooleanSupplier
import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.settings.soundquality.SoundQualityViewModel
import app.sync3.EmptyFlagGetter
import app.tracking.TrackingErrorSink
import appstate.DelayedSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import playback.queue.ReloadCurrentTrackFactory
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import org.greenrobot.eventbus.EventBus

internal object ReleaseViewModelFactory : Function2<xm0.d_2, um0.a_2, SoundQualityViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): SoundQualityViewModel {
        // Read once through p.a at index 0; the same instance reaches the supplier and
        // analyticsBreadCrumb.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        return SoundQualityViewModel(
            modeSubject = s.a(null, SettingValueSource::class, null),
            modeRelay = s.a(null, SettingUpdateSink::class, null),
            modeObservable = s.a(null, KeySettingStreamSource::class, null),
            analyticsTracker = s.a(null, EventBus::class, null),
            delayedSource = s.a(null, DelayedSource::class, null),
            connectivityFlag = s.a(null, BooleanSupplier::class, null),
            playbackRequest = s.a(null, ReloadCurrentTrackFactory::class, null),
            tracker = s.a(null, TrackingErrorSink::class, null),
            schedulerProvider = s.a(null, ZenvaLixConfig::class, null),
            delegate = s.a(ArtistCrumbSupplier(crumb), PageViewTracker::class, null),
            hifiAvailable = s.a(null, EmptyFlagGetter::class, null),
            analyticsBreadCrumb = crumb
        )
    }
}
