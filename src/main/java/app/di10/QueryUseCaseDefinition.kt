/*
 * Creates a TrackSelectionHandler from three scope lookups, each typed by the constructor
 * parameter it fills.
 */
package app.di10

import playqueue.Scope2
import t50.TrackSelectionHandler
import um0.ParametersHolder

object QueryUseCaseDefinition : Function2<Scope2, ParametersHolder, TrackSelectionHandler> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TrackSelectionHandler = TrackSelectionHandler(factory.get(), factory.get(), factory.get())
}
