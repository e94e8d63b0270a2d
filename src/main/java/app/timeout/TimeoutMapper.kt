package app.timeout

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import java.util.concurrent.TimeUnit

/**
 * timeoutMillis is passed together with timeoutUnit, so its unit is whatever timeoutUnit says,
 * despite the name.
 */
class TimeoutMapper<T, R>(val timeoutMillis: Long, val timeoutUnit: TimeUnit) :
    Function<Observable<T>, Observable<R>> {

    override fun apply(observable: Observable<T>): Observable<R> {
        return Observable.f(
            l0_2(observable),
            observable.h(timeoutMillis, timeoutUnit),
        )
    }
}
