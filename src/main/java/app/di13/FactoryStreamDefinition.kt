/*
 * Creates a SessionAwareFavouriteToggle from three dependencies, each resolved from the scope by
 * inferred type, and the parameters are unused.
 */
package app.di13

import app.talverel.SessionAwareFavouriteToggle
import parameters.ParametersHolder
import playqueue.Scope2

object FactoryStreamDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        SessionAwareFavouriteToggle(p1.get(), p1.get(), p1.get())
}
