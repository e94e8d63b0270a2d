/*
 * Counts cast sync failures by their times and offers a way to drop the current media route. A
 * failure appends the current time, and reset and terminateRoute empty the list. terminateRoute
 * runs through the executor and also unselects the default route when the service provider returns
 * a service. It throws when no default route exists.
 */
package app.cast.remote

import logging.ErrorLogger
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.service.provider.ServiceProvider
import q6.MediaSessionManager
import io.reactivex.rxjava3.core.Completable

class SyncFailureRecovery(
    private val sessionManager: ServiceProvider,
    rxFactory: HandlerScopedExecutor
) : SyncRecovery {
    private val rxFactory: ScopedExecutor = rxFactory
    private val failureTimestamps: ArrayList<Long> = ArrayList()

    override fun reset() {
        ErrorLogger.log("CastSyncFailureRecoveryService: Reset any sync failures: $failureTimestamps")
        failureTimestamps.clear()
    }

    override fun registerFailure() {
        ErrorLogger.log("CastSyncFailureRecoveryService: Sync failure registered: $failureTimestamps")
        failureTimestamps.add(System.currentTimeMillis())
    }

    override fun terminateRoute(): Completable {
        return rxFactory.deferCompletable {
            failureTimestamps.clear()
            ErrorLogger.log("CastSyncFailureRecoveryService: terminateCurrentMediaRoute")
            if (sessionManager.getService() != null) {
                MediaSessionManager.ensureInitialized()
                val route = MediaSessionManager.getRouter().defaultRoute
                    ?: throw IllegalStateException("There is no default route.  The media router has not yet been fully initialized.")
                route.unselect()
            }
        }
    }

    override fun hasTooManyFailures(): Boolean {
        // Needs at least three failures with the newest within 10 seconds; e.g. three failures,
        // the last 4 s ago, gives true, while two failures never do.
        val logEntry: Boolean = failureTimestamps.size > 2 &&
            Math.abs(failureTimestamps.last() - System.currentTimeMillis()) < 10000L
        ErrorLogger.log("CastSyncFailureRecoveryService: To many sync failures? : $logEntry")
        return logEntry
    }
}
