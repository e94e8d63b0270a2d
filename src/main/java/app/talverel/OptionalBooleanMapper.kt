/*
 * Wraps each Boolean in a present Optional, for use as an Rx map function.
 */
package app.talverel

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalBooleanMapper : Function<Boolean, Optional<Boolean>> {
    override fun apply(t: Boolean) = Optional.of(t)
}
