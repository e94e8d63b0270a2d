// Stands in for the type of RxJava 3's IO scheduler under the name that a shrinker gave it.
package io.reactivex.rxjava3.internal.schedulers

typealias d_2 = io.reactivex.rxjava3.core.Scheduler
