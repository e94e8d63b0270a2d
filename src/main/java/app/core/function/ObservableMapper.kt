package app.core.function

import io.reactivex.rxjava3.core.Observable

/**
 * Maps an input to a stream of results.
 */
interface ObservableMapper<P, T> {
    fun map(input: P): Observable<T & Any>
}
