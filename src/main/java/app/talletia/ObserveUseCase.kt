package app.talletia

import io.reactivex.rxjava3.core.Observable

/** Streams the results for a request, again each time what they are built from changes. */
interface ObserveUseCase<P, T : Any> {
    fun execute(pageState: P): Observable<T>
}
