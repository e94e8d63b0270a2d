// Stands in for RxJava 3's Observable operators under the names that a shrinker gave them; each
// hands on to the real operator where the callers pass fewer
// arguments than its constructor takes (l0_2 takes the first item, h0_2 makes it a Single, i0_2
// skips the first item, d0_2 is publish(selector), k_2 is firstOrError, e0_2 samples the latest item
// every 200 units, as its only caller gives the unit and scheduler but no period).
package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

fun <T : Any> e0_2(source: ObservableSource<T>, unit: TimeUnit, scheduler: Scheduler): Observable<T> =
    ObservableSampleTimed(source, 200L, unit, scheduler, false, null)

fun <T : Any> h0_2(source: ObservableSource<T>): Single<T> = Observable.wrap(source).singleOrError()

fun <T : Any> i0_2(source: ObservableSource<T>): Observable<T> = Observable.wrap(source).skip(1)

fun <T : Any> k_2(source: ObservableSource<T>): Single<T> = Observable.wrap(source).firstOrError()

@Suppress("UNCHECKED_CAST")
fun <T : Any> l0_2(source: ObservableSource<out T>): Observable<T> = Observable.wrap(source as ObservableSource<T>).take(1)

fun <T : Any> p0_2(source: Observable<T>, timeout: Long, unit: TimeUnit, scheduler: Scheduler, emitLast: Boolean): Observable<T> =
    ObservableThrottleLatest(source, timeout, unit, scheduler, emitLast, null)

fun <T : Any> q_2(source: ObservableSource<T>, mapper: Function<in T, out CompletableSource>): Completable =
    ObservableFlatMapCompletableCompletable(source, mapper, false)

fun <T : Any, R : Any> r_2(source: ObservableSource<T>, mapper: Function<in T, out MaybeSource<out R>>): Observable<R> =
    ObservableFlatMapMaybe(source, mapper, false)

fun <T : Any, R : Any> s_2(source: ObservableSource<T>, mapper: Function<in T, out SingleSource<out R>>): Observable<R> =
    ObservableFlatMapSingle(source, mapper, false)
