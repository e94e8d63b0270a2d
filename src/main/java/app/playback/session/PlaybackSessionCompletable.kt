/*
 * Builds a Completable that first resolves the session from dataSource. A ZenvoTorSession then
 * completes at once. Any other session resolves stateSource through EndReasonFormatter and hands
 * the value to SyncCurrentItemFunction. CurrentTrackMapper reads traceUseCase through its owner
 * reference, so that property must stay public.
 */
package app.playback.session

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import radio.tracks.usecase.SingleUseCase
import format.EndReasonFormatter

class PlaybackSessionCompletable(
    val stateSource: OptionalMediaSourceContract,
    itemUseCase: HandlerScopedExecutor,
    val traceUseCase: CurrentItemUseCase,
    val dataSource: SingleUseCase
) : QueueSyncUseCase {
    /**
     * The HandlerScopedExecutor is kept only through its ScopedExecutor supertype.
     */
    val itemRepository: ScopedExecutor = itemUseCase

    override fun build(): Completable {
        val originSingle = dataSource.build()

        val mapper = Function<Session, Completable> { session: Session ->
            // Live radio sessions complete immediately.
            if (session is Session.ZenvoTorSession) {
                CompletableEmpty.INSTANCE
            } else {
                // This is created inside the mapper, so EndReasonFormatter.toSingle is called only
                // after a session that is not ZenvoTor has arrived.
                SingleFlatMapCompletable(EndReasonFormatter.toSingle(stateSource), SyncCurrentItemFunction(this@PlaybackSessionCompletable))
            }
        }

        return SingleFlatMapCompletable(originSingle, mapper)
    }
}
