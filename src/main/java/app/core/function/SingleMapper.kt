package app.core.function

import io.reactivex.rxjava3.core.q_2

interface SingleMapper<P, T> {
    /**
     * Output is wrapped in a stream; the first type parameter is the input.
     */
    fun map(input: P): q_2<T & Any>

    /** The name that most callers give to [map]. */
    fun load(input: P): q_2<T & Any> = map(input)

    /** The form in which the search page's mapper calls [map]. */
    operator fun invoke(request: P): q_2<T & Any> = map(request)
}
