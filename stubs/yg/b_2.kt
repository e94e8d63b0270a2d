// Stands in for the RxJava 2-to-3 bridge's Observable under the name that a shrinker gave it: an
// RxJava 3 Observable of an RxJava 2 one. Hands on to the served bridge (RxJavaBridge).
package yg

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class b_2<T : Any>(private val source: io.reactivex.Observable<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = RxJavaBridge.toV3Observable<T>(source).subscribe(observer)
}
