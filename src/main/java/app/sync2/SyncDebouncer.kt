/*
 * Decides for each remote sync event whether to run the local sync use case. It is skipped when
 * lastSyncTimeMillis, set by ThrottledSyncTask, lies within two seconds of now. Errors from the
 * use case are logged and completed.
 */
package app.sync2

import cast.state.SyncEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

internal class SyncDebouncer(private val owner: SyncApplication) : Function<SyncEvent.SyncRemote, Completable> {
    override fun apply(syncEvent: SyncEvent.SyncRemote): Completable {
        // abs makes the check hold either way round. Example: a local sync at 10000 ms skips a
        // remote event at 11500 ms (gap 1500) but not one at 12500 ms (gap 2500).
        return when {
            // Skipped while a local sync went out less than two seconds ago
            abs(owner.lastSyncTimeMillis - System.currentTimeMillis()) < 2000L ->
                Completable.complete()
            else -> owner.localSyncUseCase
                .build()
                .onErrorResumeNext(SyncRemoteSessionErrorHandler)
        }
    }
}
