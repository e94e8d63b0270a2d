/*
 * Loads a playlist's detail page: its preview, the first tracks, counts, duration and modification
 * date. It builds a PlaylistPageQuery with a fixed page size, the playlist id, a sort criterion,
 * the optional pageCursor value as the criterion argument and the configured image size.
 * PlaylistDetailMapper maps the response to a PlaylistPage. Any failure is replaced by
 * ErrorToSingleMapper's QueryErrorThrowable, whether it comes from the request or from mapping.
 */
package playlistdata2

import app.config.AppConfigSource
import app.graphql2.Optional
import music.input.models.Criterion
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import playlistmodel.PlaylistPage
import playlistmodel.TrackSortOrder
import music.playlist_page.PlaylistTracksSource
import app.graphql3.PlaylistPageQuery

internal class PlaylistTracksRepository(
    private val requestExecutor: HttpClient,
    private val userSettings: AppConfigSource
) : PlaylistTracksSource {

    /**
     * The order comes before the cursor here, the reverse of
     * PagedTracksRepository.loadPlaylistPage.
     */
    override fun loadPlaylistTracks(
        playlist: ContentLink.Playlist,
        orderBy: TrackSortOrder?,
        pageCursor: String?
    ): Single<PlaylistPage> {

        // Each request asks for at most PAGE_SIZE tracks. pageCursor is the search text that the
        // page filters by (the query takes no cursor): null sends no criterion.
        val operation = OperationFactory.createOperation(
            ContentSourceCallable(
                requestExecutor,
                PlaylistPageQuery(
                    first = Optional.Present(PAGE_SIZE),
                    id = playlist.id,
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
                    criterion = if (pageCursor == null) Optional.Absent else Optional.Present(pageCursor),
                    imageSize = Optional.Present(userSettings.imageSize())
                )
            )
        ).map(PlaylistDetailMapper(playlist))
        // This is attached after map, so mapping exceptions such as content-not-found are also
        // classified. Moving it before map would let those reach callers unwrapped.
        return operation.onErrorResumeNext(ErrorToSingleMapper)
    }

    companion object {
        /**
         * Sent as the query's first argument on every call.
         */
        private const val PAGE_SIZE = 50
    }
}
