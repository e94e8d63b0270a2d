/*
 * Creates a RadioStreamProvider from three scope lookups, each resolved by the constructor
 * parameter type it fills.
 */
package app.di10

import app.radio3.RadioStreamProvider
import playqueue.Scope2
import um0.ParametersHolder

object ReminderViewModelDefinition : Function2<Scope2, ParametersHolder, RadioStreamProvider> {
    override fun invoke(factory: Scope2, it: ParametersHolder): RadioStreamProvider = RadioStreamProvider(factory.get(), factory.get(), factory.get())
}
