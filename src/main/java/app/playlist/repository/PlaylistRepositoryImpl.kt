/*
 * Implements the playlist content repository by forwarding each call to one of four sources:
 * details, preview, cursor-paged collection and track listing. Nothing is cached or transformed
 * here, and each method returns the source's Single as given, so errors and threading come from
 * the sources.
 */
package app.playlist.repository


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
import io.reactivex.rxjava3.core.Single

internal class PlaylistRepositoryImpl(
    private val remoteSource: PlaylistTracksSource,
    private val detailsSource: PlaylistSource,
    private val pageSource: PlaylistWithCursorSource,
    private val previewSource: PlaylistPreviewRepository
) : PlaylistContentRepository {
    /**
     * The playlist details come with their tracks from the details source, and the page id, which
     * may be null, is passed on unchanged.
     */
    override fun loadPlaylist(
        playlistLink: ContentLink.Playlist,
        pageId: String?
    ): Single<PlaylistTracksWithPreview> =
        detailsSource.loadPlaylist(playlistLink, pageId)

    /**
     * Only the preview source is used here, so no track data is loaded.
     */
    override fun loadPlaylistPreview(playlistLink: ContentLink.Playlist): Single<ContentPreview.Playlist> =
        previewSource.loadPlaylistPreview(playlistLink)

    /**
     * Only the cursor and sort order reach the page source; a null cursor is passed through as is.
     */
    override fun loadCollectionPage(
        playlistLink: ContentLink.Playlist,
        page: Int,
        cursor: String?,
        trackSortOrder: TrackSortOrder?
    ): Single<ContentCollectionPage> =
        pageSource.loadPlaylistPage(playlistLink, cursor, trackSortOrder)

    override fun loadPlaylistItems(
        playlistLink: ContentLink.Playlist,
        sortOrder: TrackSortOrder?,
        pageId: String?
    ): Single<PlaylistPage> {
        // The sort order and page id go to the tracks source exactly as received, including null.
        return remoteSource.loadPlaylistTracks(playlistLink, sortOrder, pageId)
    }
}
