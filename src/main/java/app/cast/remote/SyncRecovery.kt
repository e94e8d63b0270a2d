package app.cast.remote

import io.reactivex.rxjava3.core.a_2

/**
 * Tracks sync failures and decides when the media route should be dropped.
 */
interface SyncRecovery {
    fun reset()

    fun registerFailure()

    fun terminateRoute(): a_2

    fun hasTooManyFailures(): Boolean
}
