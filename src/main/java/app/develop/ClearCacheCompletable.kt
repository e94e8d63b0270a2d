/*
 * Builds the clear-cache Completable: it posts a status update, then runs the source's completable
 * and, only after that completes, ClearCacheMapper's.
 */
package app.develop

import app.events.AppEvent
import app.syncwork.SyncRepository as Repository
import music.queue.playqueue.CompletableSourceA
import io.reactivex.rxjava3.core.Completable
import org.greenrobot.eventbus.EventBus

class ClearCacheCompletable(val events: EventBus,
                            val source: CompletableSourceA,
                            val repository: Repository) : ClearCacheUseCase {

    override fun build(): Completable {
        // The event is posted when build() is called, before anyone subscribes.
        events.post(AppEvent.StatusUpdate)
        return source.build().andThen(ClearCacheMapper(this))
    }
}
