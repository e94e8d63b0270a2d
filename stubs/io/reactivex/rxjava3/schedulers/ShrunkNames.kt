// Stands in for RxJava 3's Schedulers under the name that a shrinker gave it: a is the computation scheduler, b the IO scheduler.
// Each read asks Schedulers, as its own calls do, so a scheduler hook applies while it is set and no longer after it.
package io.reactivex.rxjava3.schedulers

import io.reactivex.rxjava3.core.Scheduler

object a_2 {
    val a: Scheduler get() = Schedulers.computation()

    val b: Scheduler get() = Schedulers.io()
}
