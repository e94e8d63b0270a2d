/*
 * Creates a PlaybackStateAction from six scope lookups, resolved left to right, each typed by the
 * constructor parameter it fills.
 */
package app.di10

import player.control.PlaybackStateAction
import playqueue.Scope2
import um0.ParametersHolder

object SessionUseCaseDefinition : Function2<Scope2, ParametersHolder, PlaybackStateAction> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlaybackStateAction = PlaybackStateAction(factory.get(), factory.get(), factory.get(), factory.get(), factory.get(), factory.get())
}
