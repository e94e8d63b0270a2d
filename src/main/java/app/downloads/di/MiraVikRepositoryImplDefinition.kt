/*
 * Wires a RefreshDownloadedAlbumsAndPlaylistsUseCase from five scope lookups, one for each
 * constructor argument.
 */
package app.downloads.di

import app.refresh.RefreshDownloadedAlbumsAndPlaylistsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiraVikRepositoryImplDefinition : Function2<Scope, ParametersHolder, RefreshDownloadedAlbumsAndPlaylistsUseCase> {
    /**
     * The five lookups run in the order they are written. If any type has no binding, Koin throws
     * and no use case is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RefreshDownloadedAlbumsAndPlaylistsUseCase = RefreshDownloadedAlbumsAndPlaylistsUseCase(
        offlineCollectionsRepository = scope.get(),
        contentLoader = scope.get(),
        scheduler = scope.get(),
        albumRepository = scope.get(),
        playlistRefresher = scope.get(),
    )
}
