/*
 * Produces an Observable of non-null T, or of a subtype, from build.
 */
package app.core.function

import io.reactivex.rxjava3.core.Observable


interface ObservableSupplier<T> {
    fun build(): Observable<out T & Any>
}
