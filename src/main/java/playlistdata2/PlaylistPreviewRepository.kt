/*
 * Contract for loading a single playlist's preview as a Single.
 */
package playlistdata2

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface PlaylistPreviewRepository {
    fun loadPlaylistPreview(playlist: ContentLink.Playlist): Single<ContentPreview.Playlist>
}
