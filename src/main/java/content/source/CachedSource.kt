/*
 * Functional interface whose single load call yields an Int through a Single.
 */
package content.source

import io.reactivex.rxjava3.core.Single


/** Loads data. */
fun interface CachedSource {
    fun load(): Single<Int>
}
