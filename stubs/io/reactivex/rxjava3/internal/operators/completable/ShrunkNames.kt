// Stands in for RxJava 3's Completable operators under the names that a shrinker gave them; each
// name is the real operator class, e_2.a the completable that completes at once.
package io.reactivex.rxjava3.internal.operators.completable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

typealias a_2 = Completable
typealias c_2 = CompletableCreate
typealias d_2 = CompletableDefer
typealias g_2 = CompletableFromAction
typealias i_2<T> = CompletableFromSingle<T>
typealias j_2 = CompletableMergeIterable
typealias k_2 = CompletableObserveOn
typealias n_2 = CompletableResumeNext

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
