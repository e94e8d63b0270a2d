package app.core.function

import io.reactivex.rxjava3.core.Single


interface SingleMapper<P, T> {
    /**
     * Output is wrapped in a stream; the first type parameter is the input.
     */
    fun map(input: P): Single<T & Any>

    /** The name that most callers give to [map]. */
    fun load(input: P): Single<T & Any> = map(input)

    /** The form in which the search page's mapper calls [map]. */
    operator fun invoke(request: P): Single<T & Any> = map(request)
}
