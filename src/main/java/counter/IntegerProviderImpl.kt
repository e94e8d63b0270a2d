/*
 * Supplies integers by returning the counter holder's observe stream unchanged from build.
 */
package counter

import app.counter.CounterHolder
import io.reactivex.rxjava3.core.Observable

class IntegerProviderImpl(val source: CounterHolder) : IntegerProvider {
    override fun build(): Observable<out Int> = source.observe()
}
