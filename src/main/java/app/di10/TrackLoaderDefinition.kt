/*
 * Builds a TrackReporter from a CurrentQueueTrackStream, an OutputRouteFlow and a
 * TrackingEventSink obtained through p1.a.
 */
package app.di10

import app.daldezo.OutputRouteFlow
import app.tracking.TrackingEventSink
import music.queue.playqueue.CurrentQueueTrackStream
import playback.reporting.TrackReporter

object TrackLoaderDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val currentQueueTrackStream = p1.a(null, CurrentQueueTrackStream::class, null) as CurrentQueueTrackStream
        val outputRouteFlow = p1.a(null, OutputRouteFlow::class, null) as OutputRouteFlow
        val trackingEventSink = p1.a(null, TrackingEventSink::class, null) as TrackingEventSink
        // The event sink is looked up third but passed second, ahead of the output route.
        return TrackReporter(currentQueueTrackStream, trackingEventSink, outputRouteFlow)
    }
}
