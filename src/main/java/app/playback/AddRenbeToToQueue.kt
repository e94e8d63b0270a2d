/*
 * Serves as the flatMapCompletable step in StartRenbeTo. It takes the mapped
 * ContentPlayable.RenbeTo, sends an AddItem action to the queueRepository exposed by that
 * StartRenbeTo, and then completes at once.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.queue_api.playqueue.domain.model.QueueTrack
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

class AddRenbeToToQueue<T, R: Any>(
    private val renbeToSource: StartRenbeTo,
    private val queueTrack: Optional<QueueTrack>
) : Function<ContentPlayable.RenbeTo, CompletableSource> {

    override fun apply(t: ContentPlayable.RenbeTo): CompletableSource {
        // The item is wrapped as RenbeToQueueItem.Radio at the default position and keyed by the
        // uid of the queue track that StartRenbeTo read.
        renbeToSource.queueRepository
            .accept(QueueAddAction.AddItem(
                queueItem = RenbeToQueueItem.Radio(t),
                position = QueueAddPosition.Default,
                trackId = queueTrack.get().uid.toString(),
                externalSource = false
            ))
        return Completable.complete()
    }
}
