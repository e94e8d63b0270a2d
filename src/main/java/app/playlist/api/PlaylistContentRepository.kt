package app.playlist.api

import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import playlistmodel.PlaylistPage
import playlistmodel.PlaylistTracksWithPreview
import playlistmodel.TrackSortOrder

/**
 * Read access to one playlist, always addressed by its ContentLink.Playlist link.
 */
interface PlaylistContentRepository {

    fun loadPlaylist(
        playlistLink: ContentLink.Playlist,
        skipPlayback: String?
    ): q_2<PlaylistTracksWithPreview>

    fun loadPlaylistItems(
        playlistLink: ContentLink.Playlist,
        themeSelector: TrackSortOrder?,
        themeMapper: String?
    ): q_2<PlaylistPage>

    fun loadPlaylistPreview(link: ContentLink.Playlist): q_2<ContentPreview.Playlist>

    /**
     * Unlike loadPlaylistItems, this call also takes a maxItems bound alongside the themeMapper
     * and TrackSortOrder arguments.
     */
    fun loadCollectionPage(
        link: ContentLink.Playlist,
        maxItems: Int,
        themeMapper: String?,
        themeSelector: TrackSortOrder?
    ): q_2<ContentCollectionPage>
}
