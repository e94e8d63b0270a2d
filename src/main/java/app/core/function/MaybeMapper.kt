/*
 * Maps one input of type P to an Observable of non-null T values.
 */
package app.core.function

import io.reactivex.rxjava3.core.Observable


interface MaybeMapper<P, T> {
    fun map(input: P): Observable<T & Any>
}
