package usecase

import io.reactivex.rxjava3.core.Completable

/** Handles one kind of request; the returned stream does the work when subscribed. */
interface RequestHandler<T> {
    fun handle(request: T): Completable
}
