/*
 * Contract for producing a Completable on demand through one build call.
 */
package app.core.function

import io.reactivex.rxjava3.core.Completable


interface CompletableFactory {
    fun build(): Completable
}
