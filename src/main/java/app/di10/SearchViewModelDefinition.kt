/*
 * Creates a ConditionalStepImpl from three scope lookups, each typed by the constructor parameter
 * it fills.
 */
package app.di10

import playback.startup.ConditionalStepImpl
import playqueue.Scope2
import um0.ParametersHolder

object SearchViewModelDefinition : Function2<Scope2, ParametersHolder, ConditionalStepImpl> {
    override fun invoke(factory: Scope2, it: ParametersHolder): ConditionalStepImpl = ConditionalStepImpl(factory.get(), factory.get(), factory.get())
}
