package app.tracking

import app.analytics.MixpanelCallbacks
import app.analytics.MixpanelTracker
import app.cache.di.AnalyticsDefinition
import app.cache.di.ScopedDefinitionM0
import app.cache.di.ScopedDefinitionN0
import org.koin.dsl.module
import tracers.StopTracer
import tracing.Tracer

/**
 * The performance traces, started and stopped (app/cache/di's definitions) on one tracker, so that a
 * stop finds its start, and the keyed-value tracker on the one Mixpanel tracker.
 */
val trackingInputsModule = module {
    single(definition = AnalyticsDefinition)
    factory<Tracer>(definition = ScopedDefinitionM0)
    factory<StopTracer>(definition = ScopedDefinitionN0)
    factory<EventTracker> { EventTrackerImpl(get<MixpanelCallbacks>() as MixpanelTracker) }
}
