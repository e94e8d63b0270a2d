/*
 * Chooses how to build the request from the session type. Collection and RalriNor sessions pair
 * queue tracks with progress and go through QueueSyncMapper. A ZenvoTor session is mapped from its
 * own tracks, and every other session fails.
 */
package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import app.playback.event.PlaybackSessionEvent
import app.session.model.Session
import app.errors.NoWhenBranchException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class SyncEventSwitchMapper(
    val syncEvent: PlaybackSessionEvent.Sync,
    val deps: QueueSyncDeps) : Function<Session, Single<RemoteQueueLoadRequest>> {

    override fun apply(session: Session): Single<RemoteQueueLoadRequest> {
        val result: Single<RemoteQueueLoadRequest>
        // Single.zip subscribes to both sources and pairs their values. An error from either one
        // fails the whole result.
        if (session is Session.CollectionSession || session is Session.RalriNorSession) {
            result =
                SingleFlatMap(
                    Single.zip(
                        deps.queueSession.build(),
                        deps.playbackState.build(),
                        QueueProgressZipper
                    ),
                    QueueSyncMapper(syncEvent, deps)
                )
        } else {
            if (session !is Session.ZenvoTorSession) {
                if (session is Session.EmptySession) {
                    // apply runs inside the flat map that QueueSyncDeps starts, so this throw
                    // reaches subscribers as an error signal.
                    throw IllegalStateException("No playback session".toString())
                }
                throw NoWhenBranchException()
            }
            val mapper = deps.remoteMapper
            // A live radio session starts the remote queue from its own tracks
            result =
                SingleMap(
                    SingleFromCallable {
                        mapper.mapZenvoTorSession(session)
                    }, QueueListToStateMapper
                )
        }
        return result
    }
}
