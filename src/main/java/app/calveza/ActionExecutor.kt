package app.calveza

import io.reactivex.rxjava3.core.Completable

/** Runs the side effect that a request asks for. */
interface ActionExecutor<T> {
    fun execute(params: T): Completable
}
