/*
 * Koin definition that builds a MediaActionStore with no arguments and needs nothing from the
 * scope or parameters.
 */
package app.di10

import app.mediaaction.MediaActionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClockSingletonDefinition : Function2<Scope, ParametersHolder, MediaActionStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MediaActionStore = MediaActionStore()

}
