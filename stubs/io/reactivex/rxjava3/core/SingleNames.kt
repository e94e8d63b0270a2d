// RxJava 3's Single operators under the names that a shrinker gave them, handing on to the real ones.
package io.reactivex.rxjava3.core

import java.util.concurrent.TimeUnit

/** i: toObservable. */
fun <T : Any> Single<T>.i(): Observable<T> = toObservable()

fun <T : Any> Single<T>.c(time: Long, unit: TimeUnit): Single<T> = delay(time, unit)

/** g: timeout (NewFeatureAvailabilityCheck waits at most this long for the stored track ids). */
fun <T : Any> Single<T>.g(time: Long, unit: TimeUnit): Single<T> = timeout(time, unit)

/** h: toMaybe. */
fun <T : Any> Single<T>.h(): Maybe<T> = toMaybe()
