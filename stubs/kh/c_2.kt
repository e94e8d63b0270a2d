// Stands in for RxJava 2's Observable-from-Publisher operator under the name that a shrinker gave
// it: an Observable of the items of a Flowable (RxJava 2). Hands on to RxJava 2's toObservable.
package kh

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer

class c_2<T>(private val source: Flowable<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = source.toObservable().subscribe(observer)
}
