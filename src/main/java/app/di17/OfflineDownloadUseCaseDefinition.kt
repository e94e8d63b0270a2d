/*
 * Builds an OfflineDownloadUseCase from two repositories resolved from the scope; the
 * MyPlaylistRepository goes in as the argument named controller and the PlaylistItemsRepository
 * under its own name.
 */
package app.di17

import app.library.favourites.MyPlaylistRepository
import app.library.favourites.PlaylistItemsRepository
import offline.OfflineDownloadUseCase
import parameters.ParametersHolder
import playqueue.Scope2

object OfflineDownloadUseCaseDefinition : (Scope2, ParametersHolder) -> OfflineDownloadUseCase {

    override fun invoke(scope: Scope2, params: ParametersHolder): OfflineDownloadUseCase {
        return OfflineDownloadUseCase(
            controller = scope.resolve(null, MyPlaylistRepository::class, null),
            playlistItemsRepository = scope.resolve(null, PlaylistItemsRepository::class, null),
        )
    }
}
