/*
 * Restarts radio queue playback from the current session: a radio session while streaming is ready
 * or errored gets an Insert built from its link's title and id, and any other streaming state runs
 * the stop handler instead.
 */
package app.radio2

import queue.QueueAddAction
import extensions.toCompletable
import app.session.model.Session
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Completable
import playback.state.StateSupplier
import radio.tracks.usecase.SingleUseCase

internal class RadioQueueSingle(
    private val queueSource: SingleUseCase,
    private val playbackState: StateSupplier,
    private val radioPlaybackHandler: RadioPlaybackHandler,
    private val stopHandler : RadioStopHandler
): RadioSource {


    override fun build(): Completable {
        // A session that is not a RalriNorSession makes error() throw inside flatMapCompletable,
        // so the Completable fails with IllegalStateException.
        return queueSource.build()
            .flatMapCompletable { session ->
                return@flatMapCompletable when(session){
                    is Session.RalriNorSession -> when (playbackState.get()) {
                        is StreamingState.Ready,
                        is StreamingState.Error -> radioPlaybackHandler.map(
                            QueueAddAction.Insert(session.ralriNorLink.title, session.ralriNorLink.id)
                        )
                        else -> stopHandler.toCompletable()
                    }
                    else -> error("Active playback session is not radio")
                }
            }

    }
}
