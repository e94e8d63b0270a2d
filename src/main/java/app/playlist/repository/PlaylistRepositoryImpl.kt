package app.playlist.repository

import io.reactivex.rxjava3.core.q_2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

import music.playlist_page.PlaylistSource
import music.playlist_page.PlaylistTracksSource
import music.playlist_page.PlaylistWithCursorSource

import app.playlist.api.PlaylistContentRepository

import playlistmodel.PlaylistPage
import playlistmodel.PlaylistTracksWithPreview
import playlistmodel.TrackSortOrder

import playlistdata2.PlaylistPreviewRepository

/**
 * Each method forwards to exactly one source, with no mapping or caching of its own.
 */
internal class PlaylistRepositoryImpl(
    private val remoteSource: PlaylistTracksSource,
    private val detailsSource: PlaylistSource,
    private val pageSource: PlaylistWithCursorSource,
    private val previewSource: PlaylistPreviewRepository
) : PlaylistContentRepository {
    override fun loadPlaylist(
        playlistLink: ContentLink.Playlist,
        pageId: String?
    ): q_2<PlaylistTracksWithPreview> =
        detailsSource.loadPlaylist(playlistLink, pageId)

    override fun loadPlaylistPreview(playlistLink: ContentLink.Playlist): q_2<ContentPreview.Playlist> =
        previewSource.loadPlaylistPreview(playlistLink)

    /**
     * The page argument is never passed on; only the cursor and sort order reach the source.
     */
    override fun loadCollectionPage(
        playlistLink: ContentLink.Playlist,
        page: Int,
        cursor: String?,
        trackSortOrder: TrackSortOrder?
    ): q_2<ContentCollectionPage> =
        pageSource.loadPlaylistPage(playlistLink, cursor, trackSortOrder)

    /**
     * A null pageId is forwarded unchanged to the tracks source.
     */
    override fun loadPlaylistItems(
        playlistLink: ContentLink.Playlist,
        sortOrder: TrackSortOrder?,
        pageId: String?
    ): q_2<PlaylistPage> {
        return remoteSource.loadPlaylistTracks(playlistLink, sortOrder, pageId)
    }
}
