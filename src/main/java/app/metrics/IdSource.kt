/*
 * Three lookups, each returning a SingleMap whose types callers must know.
 */
package app.metrics

import io.reactivex.rxjava3.internal.operators.single.SingleMap


interface IdSource {

    fun fromPopular(): SingleMap<*, *>

    fun fromTrending(): SingleMap<*, *>

    fun fromRecent(): SingleMap<*, *>
}
