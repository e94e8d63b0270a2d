/*
 * Runs one local sync event through the cast state use case once ThrottledSyncTask's timer fires,
 * and ignores the timer value. SyncLocalQueueTask.INSTANCE turns errors into completion before
 * andThen, so the throttle returns to 0 whether the sync worked or failed.
 */
package app.sync2

import cast.state.SyncEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class SyncRemoteSessionTask(
    private val owner: SyncApplication,
    private val syncEvent: SyncEvent.SyncLocal,
    private val throttle: Ref.LongRef,
) : Function<Long, Completable> {

    override fun apply(value: Long): Completable {
        return owner.castStateUseCase
            .execute(syncEvent)
            .onErrorResumeNext(SyncLocalQueueTask.INSTANCE)
            // Once synced, the next local event goes out without delay
            .andThen(CompletableFromAction { throttle.element = 0L })
    }
}
