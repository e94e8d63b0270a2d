/*
 * Builds the ContentPageMapper binding, an ObserveTalleTiaItemsUseCase, from three scope lookups
 * typed by its parameters.
 */
package app.showall

import app.talletia.ObserveTalleTiaItemsUseCase as TalleTiaUseCase
import um0.ParametersHolder
import playqueue.Scope

object ShowAllMapperFactory : (Scope, ParametersHolder) -> TalleTiaUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TalleTiaUseCase(scope.get(), scope.get(), scope.get())
}
