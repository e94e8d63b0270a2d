/*
 * Builds a QueueReporter from five values obtained through p1.a: an OptionalReportSupplier, a
 * CurrentQueueTrackStream, an OutputRouteFlow, a QueueTracksSource and a TrackingEventSink.
 */
package app.di10

import app.analytics.playback.OptionalReportSupplier
import app.daldezo.OutputRouteFlow
import app.tracking.TrackingEventSink
import music.queue.playqueue.CurrentQueueTrackStream
import music.queue.playqueue.QueueTracksSource
import playback.reporting.QueueReporter

object PlaylistSyncDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val optionalReportSupplier = p1.a(null, OptionalReportSupplier::class, null) as OptionalReportSupplier
        val currentQueueTrackStream = p1.a(null, CurrentQueueTrackStream::class, null) as CurrentQueueTrackStream
        val outputRouteFlow = p1.a(null, OutputRouteFlow::class, null) as OutputRouteFlow
        val queueTracksSource = p1.a(null, QueueTracksSource::class, null) as QueueTracksSource
        val trackingEventSink = p1.a(null, TrackingEventSink::class, null) as TrackingEventSink
        // Constructor order is not lookup order: the track stream and queue tracks come first,
        // then the report supplier, then the event sink, and the output route last.
        return QueueReporter(
            currentQueueTrackStream,
            queueTracksSource,
            optionalReportSupplier,
            trackingEventSink,
            outputRouteFlow,
        )
    }
}
