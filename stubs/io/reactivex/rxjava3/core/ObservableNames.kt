// Stands in for the names that a shrinker gave to RxJava 3's Observable operators, as the app calls
// them on the real class (s observeOn, v subscribeOn, i distinctUntilChanged); each hands on to the
// real operator.
package io.reactivex.rxjava3.core

fun <T : Any> Observable<T>.s(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

fun <T : Any> Observable<T>.v(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

fun <T : Any> Observable<T>.i(): Observable<T> = distinctUntilChanged()

/** h: debounce (a value is passed on once no newer one came for the given time). */
fun <T : Any> Observable<T>.h(timeout: Long, unit: java.util.concurrent.TimeUnit): Observable<T> = debounce(timeout, unit)

/** j: doFinally (the action runs once the stream ends or is disposed). */
fun <T : Any> Observable<T>.j(onFinally: io.reactivex.rxjava3.functions.Action): Observable<T> = doFinally(onFinally)

/** t: startWithItem (the given item comes first, then the stream's own). */
fun <T : Any> Observable<T>.t(item: T): Observable<T> = startWithItem(item)

/** w: switchMap (each new item replaces the stream that the previous one mapped to). */
fun <T : Any, R : Any> Observable<T>.w(mapper: io.reactivex.rxjava3.functions.Function<in T, out ObservableSource<out R>>): Observable<R> = switchMap(mapper)

/** x: throttleFirst (the first item passes, then none until the given time is over). */
fun <T : Any> Observable<T>.x(windowDuration: Long, unit: java.util.concurrent.TimeUnit): Observable<T> = throttleFirst(windowDuration, unit)

/** y: throttleLatest (the first item passes at once, then the latest of each period of the given time): the downloaded album page's loader reads the first track ids as they come. */
fun <T : Any> Observable<T>.y(period: Long, unit: java.util.concurrent.TimeUnit): Observable<T> = throttleLatest(period, unit)

/** k: flatMap (each item maps to a stream whose items are passed on). */
fun <T : Any, R : Any> Observable<T>.k(mapper: io.reactivex.rxjava3.functions.Function<in T, out ObservableSource<out R>>): Observable<R> = flatMap(mapper)
