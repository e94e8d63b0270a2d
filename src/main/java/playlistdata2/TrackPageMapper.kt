/*
 * Maps a PlaylistPlayQuery response into a PlaylistTracksWithPreview: the playlist's preview plus
 * one page of its tracks. The track page is built inline here, unlike the other mappers, which use
 * ContentPreviewMapper. Each track is converted with TrackPreviewMapper and tagged with its item
 * id within the playlist. Page info decides whether more pages exist and which cursor continues
 * them. A missing playlist becomes a content-not-found error, and a failed preview or missing
 * tracks throws IllegalStateException.
 */
package playlistdata2

import content.ContentType
import app.graphql2.QueryResponse
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import playlistmodel.PlaylistTracksWithPreview
import app.preview.mapper.PlaylistPreviewMapper as PlaylistPreviewFragmentMapper
import app.graphql3.PlaylistPlayQuery
import trackpreview.TrackPreviewMapper

internal class TrackPageMapper(
    private val playlist: ContentLink.Playlist
) : Function<Any, PlaylistTracksWithPreview> {

    override fun apply(t: Any): PlaylistTracksWithPreview {
        val response = t as QueryResponse<PlaylistPlayQuery.Data>
        checkErrors(response)

        val playlistFragment = response.data?.playlists?.playlist?.playlistPlayFragment
            ?: throw MiscUtils.createContentNotFoundError()
        val playlistPreview = PlaylistPreviewFragmentMapper.toPlaylistPreview(
            item = playlistFragment.playlistPreviewFragment,
            rootParentType = playlist.rootParentType,
            link = playlist.parentLink
        ) ?: throw IllegalStateException("playlist mapping failed")

        val tracksConnection = response.data
            ?.playlists
            ?.playlist
            ?.playlistPlayFragment
            ?.tracks
            ?.playlistTrackPreviewConnectionFragment
            ?: throw IllegalStateException("TrackConnection missing")

        // Missing items give an empty page rather than an error, and missing page info gives
        // hasNextPage false.
        val trackPage = tracksConnection.let { trackPageData ->
            val pageInfo = trackPageData.pageInfo.pageInfoFragment
            // A null pageInfoFragment also gives a null endCursor. Null or empty becomes
            // Cursor.Empty, while for example "abc" becomes Cursor.Reference("abc").
            val endCursor = pageInfo?.endCursor
            ContentCollectionPage(
                contentType = ContentType.Track,
                previews = trackPageData
                    .items
                    ?.map {
                        // Each track links to the playlist itself rather than to its parent link,
                        // and no cover is passed.
                        val trackItem = it.playlistTrackPreviewFragment
                        TrackPreviewMapper.toTrackPreview(
                            trackPreview = trackItem.trackPreviewFragment,
                            root = playlist.rootParentType,
                            link = playlist,
                            cover = null
                        ).apply {
                            // Records the track's position-independent id inside this playlist on
                            // the mapped preview.
                            itemIdWithinCollection = trackItem.itemId
                        }
                    } ?: emptyList(),
                hasNextPage = pageInfo
                    ?.hasNextPage ?: false,
                endCursor = if (endCursor.isNullOrEmpty()
                ) {
                    Cursor.Empty
                } else {
                    Cursor.Reference(endCursor)
                }
            )
        }
        return PlaylistTracksWithPreview(
            playlistPreview = playlistPreview,
            contentCollectionPage = trackPage
        )
    }
}
