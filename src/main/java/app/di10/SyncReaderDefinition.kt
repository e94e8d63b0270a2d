/*
 * Koin definition that builds a SelectedTrackStarter from the queue seek source and a playback
 * stop target; ReaderDefinition pairs the same QueueSeekSource type with an event target.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlaybackStopTarget
import playback.queue.SelectedTrackStarter
import music.queue.playqueue.QueueSeekSource

object SyncReaderDefinition : Function2<Scope, ParametersHolder, SelectedTrackStarter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectedTrackStarter {
        val queueSeekSource = p1.get<QueueSeekSource>()
        val playbackStopTarget = p1.get<PlaybackStopTarget>()
        return SelectedTrackStarter(queueSeekSource, playbackStopTarget)
    }
}
