/*
 * Produces a Single that emits one non-null T when build is called.
 */
package app.core.function

import io.reactivex.rxjava3.core.Single


interface SingleSupplier<T> {
    fun build(): Single<T & Any>
}
