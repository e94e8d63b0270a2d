// Stands in for RxJava 3's Schedulers under the name that a shrinker gave it: a is the computation scheduler, b the IO scheduler.
package io.reactivex.rxjava3.schedulers

import io.reactivex.rxjava3.core.Scheduler

object a_2 {
    @JvmField
    val a: Scheduler = Schedulers.computation()

    @JvmField
    val b: Scheduler = Schedulers.io()
}
