/*
 * Supplies a PlayerEventNames from its no-argument constructor, taking nothing from the scope.
 */
package app.di10

import player.events.PlayerEventNames
import playqueue.Scope2
import um0.ParametersHolder

object ClockDefinition : Function2<Scope2, ParametersHolder, PlayerEventNames> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlayerEventNames = PlayerEventNames()
}
