// Stands in for RxJava 3's BlockingMultiObserver under the name that a shrinker gave it (a() waits
// for and returns the value); the real observer does the work.
package io.reactivex.rxjava3.internal.observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class f<T : Any> : SingleObserver<T>, MaybeObserver<T>, CompletableObserver {
    private val observer = BlockingMultiObserver<T>()

    fun a(): T? = observer.blockingGet()

    override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

    override fun onSuccess(t: T) = observer.onSuccess(t)

    override fun onError(e: Throwable) = observer.onError(e)

    override fun onComplete() = observer.onComplete()
}
