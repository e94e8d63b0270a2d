/*
 * Builds PlayPreviewUseCase from six dependencies, each fetched with scope.get() by its parameter
 * type; a missing definition for any of them makes construction throw, and params is unused.
 */
package app.di25

import androidauto.PlayPreviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaybackFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return PlayPreviewUseCase(
            usecase = scope.get(),
            mixedTrackContentPreviewUseCase = scope.get(),
            favouriteTracksSortingUseCase = scope.get(),
            zenvaLixSettings = scope.get(),
            androidAutoItemProvider = scope.get(),
            previewUseCase = scope.get(),
        )
    }
}
