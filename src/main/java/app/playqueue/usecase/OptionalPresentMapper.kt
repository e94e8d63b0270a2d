/*
 * Maps every Optional to true, whether or not it holds a value.
 */
package app.playqueue.usecase

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalPresentMapper : Function<Optional<Any>, Boolean> {
    override fun apply(t: Optional<Any>): Boolean {
        return true
    }
}
