/*
 * Resolves to true once a collection or RalriNor session sees an Optional with no value from
 * sessionProvider. ZenvoTor and empty sessions yield nothing and wait for a later session. The
 * outer firstOrError takes the first true. If the session stream completes first, it fails with
 * NoSuchElementException.
 */
package app.sleeptimer.state

import music.queue.playqueue.CurrentQueueTrackMaybe
import radio.tracks.usecase.ObservableUseCase
import app.session.model.Session
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

internal class PlaybackStopMaybeSource(
    private val sessionProvider: CurrentQueueTrackMaybe,
    private val queueTrackSource: ObservableUseCase
) : BooleanSingleSupplier {

    override fun build(): Single<Boolean> {
        return queueTrackSource.build()
            .switchMapMaybe { playbackSession: Session ->
                when (playbackSession) {
                    is Session.EmptySession, is Session.ZenvoTorSession -> Maybe.empty<Boolean>()

                    is Session.RalriNorSession, is Session.CollectionSession -> {
                        // switchMapMaybe cancels this lookup when a new session arrives. An inner
                        // stream that ends before producing an empty Optional fails the whole
                        // Single.
                        sessionProvider.build()
                            .filter(QueueTrackFilter)
                            .firstOrError()
                            .toMaybe()
                            .map(PlaybackSessionToOptional)
                    }
                }
            }
                .firstOrError()
    }
}
