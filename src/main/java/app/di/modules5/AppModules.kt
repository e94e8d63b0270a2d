/*
 * Koin module wiring tracking: a single shared TrackingEventHub, plus sink, source, error-sink and
 * page-view tracker implementations created fresh on every resolution.
 */
package app.di.modules5

import app.events.PageViewTracker
import app.events.PageViewTrackerImpl
import app.tracking.TrackingErrorSink
import app.tracking.TrackingErrorSinkImpl
import app.tracking.TrackingEventSink
import app.tracking.TrackingEventSinkImpl
import app.tracking.TrackingEventSource
import app.tracking.TrackingEventSourceImpl
import app.tracking.hub.TrackingEventHub
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.dsl.module

val appModule = module {
    single { TrackingEventHub() }

    //analytics
    factory<TrackingEventSink> { TrackingEventSinkImpl(get()) }
    factory<TrackingEventSource> { TrackingEventSourceImpl(get()) }
    factory<TrackingErrorSink> { TrackingErrorSinkImpl(get()) }

    // Callers must pass the breadcrumb as a parameter; the cast registers this factory under
    // PageViewTracker instead of the implementation type.
    factory { (breadCrumb: AnalyticsNavigationBreadCrumb) -> PageViewTrackerImpl(breadCrumb, get()) as PageViewTracker }
}
