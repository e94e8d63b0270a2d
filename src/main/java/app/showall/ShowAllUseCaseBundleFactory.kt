/*
 * Registered under SectionMapper. It builds an ArtistSectionsMapper whose twelve constructor
 * arguments are each resolved from the scope by the parameter type they fill.
 */
package app.showall

import app.talletia.ArtistSectionsMapper
import um0.ParametersHolder
import playqueue.Scope

object ShowAllUseCaseBundleFactory : (Scope, ParametersHolder) -> ArtistSectionsMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ArtistSectionsMapper(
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
        scope.get(),
        scope.get()
    )
}
