/*
 * Builds a PlaybackStartTracer from a ChannelApi and a TracePlaybackStartUseCase, each obtained
 * through p1.a by class and cast.
 */
package app.di10

import app.trace.playback.TracePlaybackStartUseCase
import app.channel.ChannelApi
import playback.queue.PlaybackStartTracer

object StreamTrackDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return PlaybackStartTracer(
            p1.a(null, ChannelApi::class, null) as ChannelApi,
            p1.a(null, TracePlaybackStartUseCase::class, null) as TracePlaybackStartUseCase,
        )
    }
}
