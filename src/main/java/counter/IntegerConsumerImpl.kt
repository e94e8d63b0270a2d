/*
 * Forwards each accepted integer straight to the counter holder through emit.
 */
package counter

import app.counter.CounterHolder

class IntegerConsumerImpl(val target: CounterHolder) : IntegerConsumer {
    override fun accept(param: Int) = target.emit(param)
}
