/*
 * Koin definition that assembles a TokenRefresher from six dependencies resolved in the same
 * scope: options and stream sources, their event sinks, a request source and an item remover port.
 */
package app.di6

import app.auth2.TokenRefresher
import app.sleeptimer.events.OptionsEventSink
import app.sleeptimer.events.OptionsSource
import app.sleeptimer.events.StreamEventSink
import app.sleeptimer.events.StreamSource
import app.sync3.ItemRemoverPort
import app.sync3.RequestSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserAccessDefinition : Function2<Scope, ParametersHolder, TokenRefresher> {
    /**
     * Arguments are positional, so this order must match the TokenRefresher constructor, and any
     * missing registration makes the whole resolution fail.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): TokenRefresher = TokenRefresher(
            p1.get(qualifier = null, clazz = OptionsSource::class),
            p1.get(qualifier = null, clazz = StreamEventSink::class),
            p1.get(qualifier = null, clazz = RequestSource::class),
            p1.get(qualifier = null, clazz = OptionsEventSink::class),
            p1.get(qualifier = null, clazz = StreamSource::class),
            p1.get(qualifier = null, clazz = ItemRemoverPort::class),
    )
}
