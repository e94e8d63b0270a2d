/*
 * Reduces the OptionalSource token stream to a Boolean presence flag and emits only when that
 * presence changes. For the inputs empty, empty, present, the output is false, then true.
 */
package app.sync3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class OptionalPresenceFactory(val factory: OptionalSource): BooleanSource {

    object PresenceMapper : Function<Optional<*>, Boolean> {

        override fun apply(
                optional: Optional<*>
        ): Boolean = optional.isPresent

    }

    override fun build(): Observable<Boolean> =
        factory.build()
            .map(PresenceMapper)
            .distinctUntilChanged()

}
