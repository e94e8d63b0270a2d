package app.rx

import app.core.function.Consumer

/**
 * Adapts a Kotlin lambda to Consumer so it can be passed to subscribe.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
