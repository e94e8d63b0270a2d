/*
 * Creates a TrackParamForwarder with the single dependency the scope resolves for its constructor
 * parameter.
 */
package app.di10

import app.preload2.TrackParamForwarder
import playqueue.Scope2
import um0.ParametersHolder

object FilterUseCaseDefinition : Function2<Scope2, ParametersHolder, TrackParamForwarder> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TrackParamForwarder = TrackParamForwarder(factory.get())
}
