/*
 * Ignores its input and returns holder.source converted with toCompletable. holder.source is read
 * again on each call.
 */
package app.sleeptimer.state

import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class FallbackSource(val holder: FallbackHolder) : Function<Any, Completable> {

    override fun apply(it: Any): Completable {
        return holder.source.toCompletable()
    }
}
