/*
 * Builds a PlaylistPage from a PlaylistPageQuery response for the playlist this mapper holds. It
 * combines the mapped preview, the first page of tracks from ContentPreviewMapper, counts,
 * duration, last-modified date and the response cache time. A missing playlist becomes a
 * content-not-found error. A preview that fails to map, or missing tracks, throws
 * IllegalStateException. PlaylistTracksRepository uses it, and its ErrorToSingleMapper rewraps
 * whatever is thrown here.
 */
package playlistdata2

import content.collection.mapping.ContentPreviewMapper
import app.date.DateUtils
import app.graphql2.QueryResponse
import app.graphql.cacheTimeMillis
import app.format.DoubleFormatter
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentItem.ContentLink
import playlistmodel.PlaylistPage
import app.preview.mapper.PlaylistPreviewMapper as PlaylistPreviewFragmentMapper
import app.graphql3.PlaylistPageQuery

internal class PlaylistDetailMapper(
    private val playlist: ContentLink.Playlist
) : Function<Any, PlaylistPage> {
    override fun apply(
        t: Any
    ): PlaylistPage {
        // Because of type erasure, only the QueryResponse type is checked here, and a mismatched
        // data type fails later when data is read.
        val response = t as QueryResponse<PlaylistPageQuery.PlaylistPageData>
        // Runs before any data is read, so anything it raises comes before the not-found and
        // IllegalStateException cases below.
        checkErrors(response)
        val timestamp = response.cacheTimeMillis()

        val playlistPageFragment = response.data?.playlists
            ?.playlist
            ?.playlistPageFragment
            ?: throw MiscUtils.createContentNotFoundError()
        val playlistPreviewFragment = playlistPageFragment.playlistPreviewFragment
        val playlistPreview = PlaylistPreviewFragmentMapper.toPlaylistPreview(
            playlistPreviewFragment,
            playlist.rootParentType,
            playlist.parentLink
        ) ?: throw IllegalStateException("failed to map playlistPreview")
        // The path down to playlistPageFragment was already proven non-null above, so only a null
        // tracks or connection fragment reaches this throw.
        val tracksConnection = response.data
            ?.playlists
            ?.playlist
            ?.playlistPageFragment
            ?.tracks
            ?.playlistTrackPreviewConnectionFragment
            ?: throw IllegalStateException("tracks missing")
        val contentCollectionPage =
            ContentPreviewMapper.mapPlaylistTracks(tracksConnection, playlist.rootParentType, playlist)
        // Track count and modification time come from the preview fragment, while followers and
        // duration come from the page fragment itself.
        val totalTrackCount = playlistPreviewFragment.tracksCount
        val totalFollowers = playlistPageFragment.followersCount
        val totalDuration = playlistPageFragment.duration
        val lastUpdated = playlistPreviewFragment.modifiedAt

        // A null modifiedAt gives a null lastModified instead of an error.
        val updatedAt =
            lastUpdated?.let { DateUtils.parseDate(it) }
        return PlaylistPage(
            preview = playlistPreview,
            tracks = contentCollectionPage,
            trackCount = totalTrackCount,
            followers = totalFollowers,
            duration = totalDuration,
            lastModified = updatedAt,
            cacheExpirationTime = DoubleFormatter(timestamp)
        )
    }
}
