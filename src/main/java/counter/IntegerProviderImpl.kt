package counter

import app.counter.CounterHolder
import io.reactivex.rxjava3.core.m_2

/**
 * Counts come straight from CounterHolder.observeCount, with no mapping or filtering.
 */
class IntegerProviderImpl(val source: CounterHolder) : IntegerProvider {
    override fun build(): m_2<out Int> = source.observe()
}
