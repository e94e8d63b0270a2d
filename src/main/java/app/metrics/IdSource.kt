package app.metrics

import io.reactivex.rxjava3.internal.operators.single.n_2

/**
 * Three separate sources, each returning its own mapped query result.
 */
interface IdSource {

    fun fromPopular(): n_2<*, *>

    fun fromTrending(): n_2<*, *>

    fun fromRecent(): n_2<*, *>
}
