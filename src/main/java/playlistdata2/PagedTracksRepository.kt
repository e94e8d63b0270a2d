/*
 * Loads one page of a playlist's tracks, after a given cursor and in a chosen order. It builds a
 * PlaylistTracksPaginationQuery from the playlist id, the cursor, the sort order and the
 * configured image size, and runs it through OperationFactory and ContentSourceCallable on the
 * HttpClient. PlaylistPageMapper then turns the response into a ContentCollectionPage. Failures
 * reach the caller as they are; unlike PlaylistTracksRepository, no ErrorToSingleMapper is
 * applied.
 */
package playlistdata2

import app.config.AppConfigSource
import app.graphql2.Optional
import music.input.models.Criterion
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import playlistmodel.TrackSortOrder
import music.playlist_page.PlaylistWithCursorSource
import app.graphql3.PlaylistTracksPaginationQuery

internal class PagedTracksRepository(
    private val requestExecutor: HttpClient,
    private val userSettings: AppConfigSource
) : PlaylistWithCursorSource {

    /**
     * The parameter order is cursor then order, the reverse of
     * PlaylistTracksRepository.loadPlaylistTracks.
     */
    override fun loadPlaylistPage(
        playlist: ContentLink.Playlist,
        pageCursor: String?,
        orderBy: TrackSortOrder?
    ): Single<ContentCollectionPage> {
        // A null cursor leaves the query's after argument absent rather than sending null, which
        // is how the first page is requested.
        return OperationFactory.createOperation(
            ContentSourceCallable(
                requestExecutor,
                PlaylistTracksPaginationQuery(
                    id = playlist.id,
                    after = if (pageCursor == null) Optional.Absent else Optional.Present(pageCursor),
                    // no or unknown order falls back to track position
                    orderBy = when (orderBy) {
                        TrackSortOrder.TRACK_POSITION -> Criterion.TRACK_POSITION
                        TrackSortOrder.TRACK_TITLE -> Criterion.TRACK_TITLE
                        TrackSortOrder.TRACK_TITLE_DESC -> Criterion.TRACK_TITLE_DESC
                        TrackSortOrder.ARTIST_TITLE -> Criterion.ARTIST_TITLE
                        TrackSortOrder.ARTIST_TITLE_DESC -> Criterion.ARTIST_TITLE_DESC
                        TrackSortOrder.LATEST_ADDED_DESC -> Criterion.LATEST_ADDED_DESC
                        else -> Criterion.TRACK_POSITION
                    },
                    imageSize = Optional.Present(userSettings.imageSize())
                )
            )
        ).map(PlaylistPageMapper(playlist))
    }
}
