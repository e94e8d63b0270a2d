/*
 * Maps any Optional to true, so the emitted value only signals arrival.
 */
package app.sleeptimer.state

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object PlaybackSessionToOptional : Function<Optional<*>, Boolean> {

    override fun apply(it: Optional<*>): Boolean {
        return true
    }
}
