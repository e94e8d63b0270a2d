// RxJava 3's Completable operators under the names that a shrinker gave them, handing on to the real ones.
package io.reactivex.rxjava3.core

fun <T : Any> Completable.i(item: T): Single<T> = toSingleDefault(item)

fun <T : Any> Completable.f(next: SingleSource<T>) =
    io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable(next, this)

/** c: andThen (the next completable runs once this one completes). */
fun Completable.c(next: CompletableSource): Completable = andThen(next)

/** h: subscribeOn (the completable runs on the given scheduler: the cast remote control's start, which must run on the main thread). */
fun Completable.h(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** a: toObservable (an empty stream that ends when the completable does). */
fun <T : Any> Completable.a(): Observable<T> = toObservable()

/** e: andThen (the observable runs once this completable completes). */
fun <T : Any> Completable.e(next: ObservableSource<T>) =
    io.reactivex.rxjava3.internal.operators.mixed.CompletableAndThenObservable(this, next)

/** d: andThen (the maybe runs once this completable completes). */
fun <T : Any> Completable.d(next: MaybeSource<T>): Maybe<T> = andThen(next)
