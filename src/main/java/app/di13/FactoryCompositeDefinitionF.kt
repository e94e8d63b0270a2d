/*
 * Creates a PlaybackUseCaseImpl from four dependencies, each resolved from the scope by inferred
 * type, and the parameters are unused.
 */
package app.di13

import app.media.session.PlaybackUseCaseImpl
import parameters.ParametersHolder
import playqueue.Scope2

object FactoryCompositeDefinitionF: Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        PlaybackUseCaseImpl(p1.get(), p1.get(), p1.get(), p1.get())
}
