/*
 * Registered under ContentCollectionPageMapper in ShowAllModule. It builds a
 * ContentCollectionMapper whose eleven constructor arguments are each resolved from the scope by
 * the parameter type they fill.
 */
package app.showall

import app.talletia.ContentCollectionMapper
import um0.ParametersHolder
import playqueue.Scope

object ShowAllInteractorFactory : (Scope, ParametersHolder) -> ContentCollectionMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ContentCollectionMapper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
