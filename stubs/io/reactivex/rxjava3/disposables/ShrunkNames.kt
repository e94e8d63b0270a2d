// Stands in for RxJava 3's CompositeDisposable under the name that a shrinker gave it (a_2 with
// add = b, dispose = d, clear = e); the work is done by the real CompositeDisposable.
package io.reactivex.rxjava3.disposables

class a_2 : Disposable, DisposableContainer {
    private val disposables = CompositeDisposable()

    fun b(disposable: Disposable): Boolean = disposables.add(disposable)

    fun d() = disposables.dispose()

    fun e() = disposables.clear()

    override fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    override fun remove(disposable: Disposable): Boolean = disposables.remove(disposable)

    override fun delete(disposable: Disposable): Boolean = disposables.delete(disposable)

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
