/*
 * Supplies a TrackHandler from its no-argument constructor, needing nothing from the scope.
 */
package app.di10

import handlers.TrackHandler
import playqueue.Scope2
import um0.ParametersHolder

object DispatcherDefinition : Function2<Scope2, ParametersHolder, TrackHandler> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TrackHandler = TrackHandler()
}
