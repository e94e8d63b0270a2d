/*
 * Contract for counting cast sync failures, clearing them and dropping the current route.
 */
package app.cast.remote

import io.reactivex.rxjava3.core.Completable


interface SyncRecovery {
    fun reset()

    fun registerFailure()

    fun terminateRoute(): Completable

    fun hasTooManyFailures(): Boolean
}
