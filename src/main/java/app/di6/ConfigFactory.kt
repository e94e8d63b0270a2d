/*
 * Wraps the OptionalSource obtained from the Scope's a in a new OptionalPresenceFactory each time
 * the object is invoked.
 */
package app.di6

import app.sync3.OptionalPresenceFactory
import app.sync3.OptionalSource
import um0.ParametersHolder
import playqueue.Scope

object ConfigFactory : Function2<Scope, ParametersHolder, OptionalPresenceFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OptionalPresenceFactory {
        return OptionalPresenceFactory(p1.a(null, OptionalSource::class, null))
    }
}
