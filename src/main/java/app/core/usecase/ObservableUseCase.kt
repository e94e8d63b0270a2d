package app.core.usecase

import io.reactivex.rxjava3.core.Observable

/** Turns a request into a stream of results. */
interface ObservableUseCase<P, T : Any> {
    fun apply(request: P): Observable<T>

    /** The name that the view models give to [apply]. */
    fun execute(request: P): Observable<T> = apply(request)
}
