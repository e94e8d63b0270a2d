/*
 * Loads a playlist's preview by passing its link straight to the repository's loadPlaylistPreview.
 */
package app.playlist

import app.playlist.api.PlaylistContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class PlaylistRequestMapper(
    private val useCase: PlaylistContentRepository,
) : PlaylistPreviewMapping {
    override fun map(playlist: ContentLink.Playlist): Single<ContentPreview.Playlist> =
        useCase.loadPlaylistPreview(playlist)
}
