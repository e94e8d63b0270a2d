/*
 * Adapts a Kotlin function to RxJava's Consumer, calling it once per accept.
 */
package app.rx

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
