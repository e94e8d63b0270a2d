/*
 * Maps a PlaylistTracksPaginationQuery response to a ContentCollectionPage of the playlist's
 * tracks, for PagedTracksRepository.
 */
package playlistdata2

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql3.PlaylistTracksPaginationQuery

internal class PlaylistPageMapper(
    private val playlist: ContentLink.Playlist
) : Function<Any, ContentCollectionPage> {

    override fun apply(
        t: Any
    ): ContentCollectionPage {
        val response = t as QueryResponse<PlaylistTracksPaginationQuery.Data>
        checkErrors(response)
        // A null anywhere on this path, including the nested playlist.playlist step, raises
        // content-not-found instead of IllegalStateException.
        val tracksConnection = response.data
            ?.playlists
            ?.playlist
            ?.playlist
            ?.playlistTrackPreviewConnectionFragment
            ?: throw MiscUtils.createContentNotFoundError()
        return ContentPreviewMapper.mapPlaylistTracks(
            tracksConnection,
            playlist.rootParentType,
            playlist
        )
    }
}
