/*
 * Koin definition that builds a TrackIndexStarter from the queue seek source and a playback event
 * target, both resolved from the scope each time it runs.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlaybackEventTarget
import playback.queue.TrackIndexStarter
import music.queue.playqueue.QueueSeekSource

object ReaderDefinition : Function2<Scope, ParametersHolder, TrackIndexStarter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackIndexStarter {
        val queueSeekSource = p1.get<QueueSeekSource>()
        val playbackEventTarget = p1.get<PlaybackEventTarget>()
        return TrackIndexStarter(queueSeekSource, playbackEventTarget)
    }
}
