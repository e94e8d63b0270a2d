/*
 * Extends Executor with calls that run a block and return its outcome as a Single, Observable or
 * Completable, plus a posting call with an optional completion callback. Both create functions
 * return a HandlerScopedExecutor for the scope given.
 */
package app.dispatch3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Executor

interface ScopedExecutor : Executor {
    fun <T : Any> deferSingle(block: () -> T): Single<T>
    fun <T : Any> deferObservable(block: () -> Observable<T>): Observable<T>
    fun postAction(action: () -> Unit, onComplete: (() -> Unit)?)
    fun deferCompletable(block: () -> Any?): Completable

    companion object {
        /**
         * Nothing is cached: each call makes a new executor, but all executors for one scope share
         * that scope's single handler.
         */
        fun create(dedicatedScope: DispatchScope): HandlerScopedExecutor {
            return HandlerScopedExecutor(dedicatedScope)
        }
    }

    /** The same create, under the name that the player's definitions (app/di10) call it by. */
    object Factory {
        fun create(dedicatedScope: DispatchScope): HandlerScopedExecutor = Companion.create(dedicatedScope)
    }
}
