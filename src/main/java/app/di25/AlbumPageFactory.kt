/*
 * Builds ContentPreviewRouter for Koin: each of the eight arguments is resolved by type through
 * scope.get(), so every one of those types needs a definition or construction throws; params is
 * never read.
 */
package app.di25

import androidauto.ContentPreviewRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlbumPageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ContentPreviewRouter(
            playlistArgsFunction = scope.get(),
            mapper = scope.get(),
            useCase = scope.get(),
            chartRepository = scope.get(),
            zenvoTorItemsRepository = scope.get(),
            recommendationUseCase = scope.get(),
            ralriNorArgsFunction = scope.get(),
            playlistUseCase = scope.get(),
        )
    }
}
