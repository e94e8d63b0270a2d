/*
 * Builds a DownloadQualityViewModel from a caller-supplied breadcrumb and eight dependencies
 * fetched through s.a by class. The crumb comes from p.a at index 0 and is passed straight through
 * as breadCrumb. Unlike the factories that wrap their crumb in a supplier, this one makes no
 * PageViewTracker lookup, so every s.a call has null in its first and third positions.
 */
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
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        // Quality setting, streaming and reading use the SettingUpdateSink, KeySettingStreamSource
        // and SettingValueSource class keys respectively; named arguments fix which parameter
        // receives each.
        return DownloadQualityViewModel(
            analyticsTracker = s.a(null, TrackingErrorSink::class, null),
            downloader = s.a(null, ZenvaLixConfig::class, null),
            qualitySetter = s.a(null, SettingUpdateSink::class, null),
            settingsSource = s.a(null, KeySettingStreamSource::class, null),
            qualityReader = s.a(null, SettingValueSource::class, null),
            resources = s.a(null, StringResolver::class, null),
            dialogs = s.a(null, DialogNavigator::class, null),
            settingsBuilder = s.a(null, TrackIdsSource::class, null),
            breadCrumb = crumb
        )
    }
}
