package playlistdata2

import content.collection.mapping.ContentPreviewMapper
import app.date.DateUtils
import app.graphql2.QueryResponse
import graphqlresponse.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentItem.ContentLink
import playlistmodel.PlaylistPage
import app.preview.mapper.PlaylistPreviewMapper as PlaylistPreviewFragmentMapper
import app.graphql3.PlaylistPageQuery

/**
 * Maps a PlaylistPageQuery response into a PlaylistPage. Input that is not a QueryResponse throws
 * ClassCastException. The type argument is not checked at runtime.
 */
internal class PlaylistDetailMapper(
    private val playlist: ContentLink.Playlist
) : Function<Any, PlaylistPage> {
    override fun apply(
        t: Any
    ): PlaylistPage {
        val response = t as QueryResponse<PlaylistPageQuery.Data>
        checkErrors(response)
        val timestamp = response.cacheTimeMillis

        // A missing playlist is reported as content-not-found. A failed preview mapping or a
        // missing track connection below throws IllegalStateException instead.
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
        val tracksConnection = response.data
            ?.playlists
            ?.playlist
            ?.playlistPageFragment
            ?.tracks
            ?.playlistTrackPreviewConnectionFragment
            ?: throw IllegalStateException("tracks missing")
        val contentCollectionPage =
            ContentPreviewMapper.mapPlaylistTracks(tracksConnection, playlist.rootParentType, playlist)
        // Track count and last update come from the preview fragment, while followers and duration
        // come from the page fragment.
        val totalTrackCount = playlistPreviewFragment.totalTrackCount
        val totalFollowers = playlistPageFragment.totalFollowers
        val totalDuration = playlistPageFragment.totalDuration
        val lastUpdated = playlistPreviewFragment.lastUpdated

        val updatedAt =
            DateUtils.parseDate(lastUpdated)
        return PlaylistPage(
            playlistPreview = playlistPreview,
            trackPage = contentCollectionPage,
            totalTrackCount = totalTrackCount,
            totalFollowers = totalFollowers,
            totalDuration = totalDuration,
            lastModified = updatedAt,
            timeStamp = timestamp
        )
    }
}
