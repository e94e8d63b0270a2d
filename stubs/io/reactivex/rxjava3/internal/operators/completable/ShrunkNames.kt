// Stands in for RxJava 3's Completable operators under the names that a shrinker gave them: e_2.a
// is the completable that completes at once.
package io.reactivex.rxjava3.internal.operators.completable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

class e_2 private constructor() : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = EmptyDisposable.complete(observer)

    companion object {
        @JvmField
        val a = e_2()
    }
}

/** m_2: CompletablePeek with the callbacks that the app passes (on error, on complete, on terminate). */
fun m_2(source: io.reactivex.rxjava3.core.CompletableSource, onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>, onComplete: io.reactivex.rxjava3.functions.Action, onTerminate: io.reactivex.rxjava3.functions.Action): Completable =
    CompletablePeek(source, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), onError, onComplete, onTerminate, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
