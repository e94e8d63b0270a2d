// Stands in for the names that a shrinker gave to RxJava 3's CompositeDisposable members, as the
// app calls them on the real class (b add, d dispose, e clear; d also on a plain Disposable); each hands on to the real member.
package io.reactivex.rxjava3.disposables

fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)

fun CompositeDisposable.d() = dispose()

fun Disposable.d() = dispose()

fun CompositeDisposable.e() = clear()
