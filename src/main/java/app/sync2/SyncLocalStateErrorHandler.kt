/*
 * Logs a failed remote playback step and replaces the error with completion, so the error does not
 * reach the stream that CastStateMapper feeds. It also acts as a flag supplier. With no state,
 * INSTANCE and ERROR_INSTANCE behave alike.
 */
package app.sync2

import logging.ErrorLogger
import com.google.android.gms.internal.measurement.qa_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import measurement.FlagRegistry
import measurement.FlagSupplier

class SyncLocalStateErrorHandler : Function<Throwable, Completable>, FlagSupplier {

    override fun get(): Any? {
        FlagRegistry.flags
        return qa_2.A.a().c()
    }

    override fun apply(error: Throwable): Completable {
        ErrorLogger.log("Failed fetchRemotePlaybackStateAndReactToFinishedCastUseCase: $error")
        return Completable.complete()
    }

    companion object {
        @JvmField
        val INSTANCE = SyncLocalStateErrorHandler()

        @JvmField
        val ERROR_INSTANCE = SyncLocalStateErrorHandler()
    }
}
