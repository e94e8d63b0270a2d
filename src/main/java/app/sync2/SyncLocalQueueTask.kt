/*
 * One class fills three roles: a flag supplier, a combiner that pairs the network state with the
 * login flag, and an error handler that logs a failed remote session sync and completes.
 * SyncRemoteSessionTask uses INSTANCE as its error handler.
 */
package app.sync2

import logging.ErrorLogger
import com.google.android.gms.internal.measurement.m9_2
import connectivity.NetworkState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import measurement.FlagRegistry
import measurement.FlagSupplier

class SyncLocalQueueTask :
    Function<Throwable, Completable>,
    FlagSupplier,
    BiFunction<NetworkState, Boolean, Pair<NetworkState, Boolean>> {

    override fun get(): Any? {
        FlagRegistry.flags
        return m9_2.A.a().a()
    }

    override fun apply(networkState: NetworkState, isLoggedIn: Boolean): Pair<NetworkState, Boolean> {
        return networkState to isLoggedIn
    }

    /**
     * Returning completion instead of the error lets a following andThen step still run.
     */
    override fun apply(value: Throwable): Completable {
        ErrorLogger.log("Failed syncLocalQueueIntoRemoteUseCase: $value")
        return Completable.complete()
    }

    /**
     * The class holds no state, so all three instances behave the same.
     */
    companion object {
        @JvmField
        val INSTANCE = SyncLocalQueueTask()

        @JvmField
        val ERROR_INSTANCE = SyncLocalQueueTask()

        @JvmField
        val COMBINER_INSTANCE = SyncLocalQueueTask()
    }
}
