package app.tracking

import app.daldezo.ChromecastConnectedFlow
import app.downloads.stop.BooleanAdapter
import app.analytics.MixpanelCallbacks
import app.analytics.MixpanelTracker
import app.cache.di.AnalyticsDefinition
import app.cache.di.ScopedDefinitionM0
import app.cache.di.ScopedDefinitionN0
import app.analytics2.BooleanSource
import app.di23.FavoriteCountSourceDefinition
import app.downloads.di.MiraVikAdapterDefinition
import app.profile.usecase.StreamingFlagProvider
import app.statistics.api.IntegerObserver
import app.di17.NavigateBackDefinition
import app.rx.ZenvaLixConfig
import pm0.fromKoin
import music.favorites.FavoriteCountSource
import org.koin.dsl.module
import tracers.StopTracer
import tracing.Tracer
import reports.PlaybackReportUseCase
import reports.PlaybackReportUseCaseImpl

/**
 * The performance traces, started and stopped (app/cache/di's definitions) on one tracker, so that a
 * stop finds its start, the keyed-value tracker on the one Mixpanel tracker, and what the analytics
 * properties read: whether the profile is the main one, the favourite counts and the downloaded
 * tracks' count; and the screens' way back (the back action that the launcher's back handler hears).
 */
val trackingInputsModule = module {
    single(definition = AnalyticsDefinition)
    factory<Tracer>(definition = ScopedDefinitionM0)
    factory<StopTracer>(definition = ScopedDefinitionN0)
    factory<EventTracker> { EventTrackerImpl(get<MixpanelCallbacks>() as MixpanelTracker) }
    factory<BooleanSource> { StreamingFlagProvider(get()) }
    // Whether a cast device takes the playback: the output route that the played radio's event names.
    factory<ChromecastConnectedFlow> { BooleanAdapter(get()) }
    // The playing track's analytics report, which the reports initializer runs from the start.
    factory<PlaybackReportUseCase> { PlaybackReportUseCaseImpl(get(), get(), get()) }
    single<FavoriteCountSource>(definition = FavoriteCountSourceDefinition)
    factory<IntegerObserver>(definition = MiraVikAdapterDefinition)
    factory<ZenvaLixConfig> { NavigateBackDefinition.fromKoin(this, it) }
}
