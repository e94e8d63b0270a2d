// Stands in for RxJava 3's mixed operators under the names that a shrinker gave them; each hands
// on to the real operator (switchMapCompletable, switchMapMaybe, switchMapSingle).
package io.reactivex.rxjava3.internal.operators.mixed

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

fun <T : Any> f(source: ObservableSource<T>, mapper: Function<in T, out CompletableSource>): Completable =
    ObservableSwitchMapCompletable(Observable.wrap(source), mapper, false)

fun <T : Any, R : Any> g_2(source: ObservableSource<T>, mapper: Function<in T, out MaybeSource<out R>>): Observable<R> =
    ObservableSwitchMapMaybe(Observable.wrap(source), mapper, false)

fun <T : Any, R : Any> h_2(source: ObservableSource<T>, mapper: Function<in T, out io.reactivex.rxjava3.core.SingleSource<out R>>): Observable<R> =
    ObservableSwitchMapSingle(Observable.wrap(source), mapper, false)
