/*
 * Builds the queue-clearing Completable: it takes the tracks from queueSource and runs a
 * PlayerActionDispatcher built from them and this object. ClearQueueAction and
 * ClearPriorityQueueAction read its public fields through their owner reference.
 */
package app.playqueue

import app.analytics.playback.PlaybackStatusSink
import app.backend.PlayerActionDispatcher
import navigation.DialogNavigator
import app.resources.StringResolver
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.CompletableSourceA
import music.queue.playqueue.CompletableSourceB
import music.queue.playqueue.QueueTracksSourceType

class PlayQueueResetUseCase(
    val queueSource: QueueTracksSourceType,
    val priorityQueue: CompletableSourceB,
    val lanesStore: DialogNavigator,
    val queueBuilder: CompletableSourceA,
    val clearedEvents: PlaybackStatusSink,
    val actionLogger: StringResolver,
    val queueActions: TrackingEventSink
) : ClearQueueUseCase {
    override fun build(): Completable {
        return queueSource.build().flatMapCompletable {
            // The dispatcher runs only once the returned Completable is subscribed and the source
            // has emitted; a source error skips it.
            Completable.fromAction(PlayerActionDispatcher(it, this))
        }
    }
}
