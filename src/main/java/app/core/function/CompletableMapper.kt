/*
 * Contract turning one input of type P into a Completable.
 */
package app.core.function

import io.reactivex.rxjava3.core.Completable


interface CompletableMapper<P> {
    fun map(input: P): Completable
}
