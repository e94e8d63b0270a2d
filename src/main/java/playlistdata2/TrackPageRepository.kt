/*
 * Loads a playlist's preview together with one page of its tracks via PlaylistPlayQuery, and
 * TrackPageMapper builds the result. No sort order is sent, and failures are passed through
 * without ErrorToSingleMapper.
 */
package playlistdata2

import app.config.AppConfigSource
import app.graphql2.Optional
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import playlistmodel.PlaylistTracksWithPreview
import music.playlist_page.PlaylistSource
import app.graphql3.PlaylistPlayQuery

class TrackPageRepository(
    private val requestExecutor: HttpClient,
    private val userSettings: AppConfigSource
) : PlaylistSource {
    override fun loadPlaylist(
        playlist: ContentLink.Playlist,
        cursor: String?
    ): Single<PlaylistTracksWithPreview> {
        // A null cursor leaves after absent, so the first page is fetched; otherwise paging
        // continues after the given cursor.
        return OperationFactory.createOperation(
            ContentSourceCallable(
                requestExecutor,
                PlaylistPlayQuery(
                    after = if (cursor == null) Optional.Absent else Optional.Present(cursor),
                    id = playlist.id,
                    imageSize = Optional.Present(userSettings.imageSize())
                )
            )
        )
            .map(TrackPageMapper(playlist))
    }
}
