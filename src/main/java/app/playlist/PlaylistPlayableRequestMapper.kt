/*
 * Loads a playlist page by passing the parameters' link, sorting and search text to the
 * repository's loadPlaylistItems.
 */
package app.playlist

import app.playlist.api.PlaylistContentRepository
import io.reactivex.rxjava3.core.Single
import playlistmodel.PlaylistPage
import playlistmodel.PlaylistPageParameters

internal class PlaylistPlayableRequestMapper(
    private val useCase: PlaylistContentRepository,
) : PlaylistPlayableMapping {
    override fun map(parameters: PlaylistPageParameters): Single<PlaylistPage> =
        useCase.loadPlaylistItems(parameters.playlistLink, parameters.sorting, parameters.searchText)
}
