/*
 * Builds a playable playlist by loading the playlist from the request's endCursor, then handing
 * the result to PlaylistWithPreviewMapper.
 */
package app.playlist

import app.playlist.api.PlaylistContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable

class GetPlaylistPlayableUseCase(
    val repository: PlaylistContentRepository
) : PlaylistPlayableUseCase {
    override fun map(request: GetPlaylistPlayableRequest):
            Single<ContentPlayable.Playlist> {
        val endCursor = request.endCursor
        // The use case passes itself so that the mapper can reach repository to load further
        // pages.
        return repository.loadPlaylist(request.playlistLink, endCursor)
            .flatMap(
                PlaylistWithPreviewMapper(request, this)
            )
    }
}
