/*
 * Turns an observable into l0_2 of it followed by a debounced copy. The copy emits an item only
 * after timeoutMillis, in timeoutUnit, pass with no newer item.
 */
package app.timeout

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import java.util.concurrent.TimeUnit

class TimeoutMapper<T : Any>(val timeoutMillis: Long, val timeoutUnit: TimeUnit) :
    Function<Observable<T>, Observable<T>> {

    override fun apply(observable: Observable<T>): Observable<T> {
        // concat subscribes to the debounced copy only after the first observable completes, so
        // the source is subscribed again at that point.
        return Observable.concat(
            l0_2(observable),
            observable.debounce(timeoutMillis, timeoutUnit),
        )
    }
}
