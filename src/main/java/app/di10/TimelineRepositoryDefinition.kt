/*
 * Creates a FlagStreamProvider with the one dependency the scope resolves for its constructor
 * parameter type.
 */
package app.di10

import player.control.FlagStreamProvider
import playqueue.Scope2
import um0.ParametersHolder

object TimelineRepositoryDefinition : Function2<Scope2, ParametersHolder, FlagStreamProvider> {
    override fun invoke(factory: Scope2, it: ParametersHolder): FlagStreamProvider = FlagStreamProvider(factory.get())
}
