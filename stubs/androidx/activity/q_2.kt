// Stands in for a class of helpers that a shrinker merged under this name: k throws an
// IllegalStateException with the message (Kotlin's error()), h joins a message and a value, e hides
// a subject behind a plain Observable (hide()), g makes a new random id (UUID.toString()), j stores a
// layout node's key hash in the composition and sets it on the node (Compose's Layout).
package androidx.activity

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import java.util.UUID

object q_2 {
    @JvmStatic
    fun k(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun h(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun <T : Any> e(source: ObservableSource<T>, owner: Any?): ObservableHide<T> = ObservableHide(source)

    @JvmStatic
    fun j(hash: Int, composer: j0.k_2, value: Int, block: (Any?, Int) -> Unit) {
        composer.c.updateRememberedValue(hash)
        composer.c.apply<Int, Any?>(value, block)
    }

    @JvmStatic
    fun g(message: String): String = UUID.randomUUID().toString()
}
