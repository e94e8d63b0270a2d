/*
 * Creates a ClickToSoundStopTracer from two scope lookups, each typed by the constructor parameter
 * it fills, in order.
 */
package app.di10

import app.playqueue.usecase.ClickToSoundStopTracer
import playqueue.Scope2
import um0.ParametersHolder

object ProfileInteractorDefinition : Function2<Scope2, ParametersHolder, ClickToSoundStopTracer> {
    override fun invoke(factory: Scope2, it: ParametersHolder): ClickToSoundStopTracer = ClickToSoundStopTracer(factory.get(), factory.get())
}
