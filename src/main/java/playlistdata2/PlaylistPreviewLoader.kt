/*
 * Fetches one playlist's preview by id with PlaylistPreviewQuery, and PlaylistPreviewMapper turns
 * the response into a ContentPreview.Playlist.
 */
package playlistdata2

import app.graphql2.Optional
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.graphql3.PlaylistPreviewQuery

class PlaylistPreviewLoader(
    private val requestExecutor: HttpClient
) : PlaylistPreviewRepository {

    override fun loadPlaylistPreview(playlist: ContentLink.Playlist):Single<ContentPreview.Playlist> {
        // The image size is left absent here, whereas the track repositories send the configured
        // imageSize.
        return OperationFactory.createOperation(
            ContentSourceCallable(
                requestExecutor,
                PlaylistPreviewQuery(
                    id = playlist.id,
                    imageSize = Optional.Absent
                )
            )
        ).map(PlaylistPreviewMapper(playlist))
    }
}
