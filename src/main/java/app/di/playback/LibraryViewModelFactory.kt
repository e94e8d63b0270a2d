/*
 * Builds a PlaybackSettingsViewModel for four playback settings, each wired with a writer, a
 * reader and a stream, all obtained through s.a by class. A caller-supplied breadcrumb is stored
 * on the view model. It is also wrapped in a SearchCrumbSupplier, which goes to s.a as the first
 * argument of the PageViewTracker lookup. The remaining lookups supply tracking, scheduling,
 * navigation and string resources.
 */
package app.di.playback

import app.events.PageViewTracker
import app.rx.ZenvaLixConfig
import app.tracking.TrackingErrorSink
import navigation.SettingsNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import app.settings.playback.PlaybackSettingsViewModel

internal object LibraryViewModelFactory : Function2<xm0.d_2, um0.a_2, PlaybackSettingsViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): PlaybackSettingsViewModel {
        // Taken once through p.a at index 0, so the supplier and analyticsNavigationBreadCrumb
        // share one crumb.
        val crumb: AnalyticsNavigationBreadCrumb = p.a(0, AnalyticsNavigationBreadCrumb::class)
        // The twelve settings lookups use only three class keys: every writer is
        // SettingUpdateSink, every reader SettingValueSource and every stream
        // KeySettingStreamSource. Nothing in a lookup distinguishes one setting from another; only
        // the parameter it is bound to does.
        return PlaybackSettingsViewModel(
            weldaVikModeWriter = s.a(null, SettingUpdateSink::class, null),
            weldaVikModeReader = s.a(null, SettingValueSource::class, null),
            weldaVikModeFlow = s.a(null, KeySettingStreamSource::class, null),
            gaplessPlayModeWriter = s.a(null, SettingUpdateSink::class, null),
            gaplessPlayModeReader = s.a(null, SettingValueSource::class, null),
            gaplessPlayModeFlow = s.a(null, KeySettingStreamSource::class, null),
            crossfadeModeReader = s.a(null, SettingValueSource::class, null),
            crossfadeModeFlow = s.a(null, KeySettingStreamSource::class, null),
            crossfadeModeWriter = s.a(null, SettingUpdateSink::class, null),
            priorityQueueWarningReader = s.a(null, SettingValueSource::class, null),
            priorityQueueWarningFlow = s.a(null, KeySettingStreamSource::class, null),
            priorityQueueWarningWriter = s.a(null, SettingUpdateSink::class, null),
            settingsSource = s.a(null, TrackingErrorSink::class, null),
            scheduler = s.a(null, ZenvaLixConfig::class, null),
            delegate = s.a(SearchCrumbSupplier(crumb), PageViewTracker::class, null),
            crossfadeAction = s.a(null, SettingsNavigator::class, null),
            stringResolver = s.a(null, StringResolver::class, null),
            analyticsNavigationBreadCrumb = crumb
        )
    }
}
