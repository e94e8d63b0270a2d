/*
 * Logs a failed local sync started by SyncDebouncer and completes instead, so the error does not
 * reach the remote event stream.
 */
package app.sync2

import logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

object SyncRemoteSessionErrorHandler : Function<Throwable, Completable> {
    override fun apply(value: Throwable): Completable {
        ErrorLogger.log("Failed syncRemotePlaybackSessionIntoLocalUseCase: $value")
        return Completable.complete()
    }
}
