/*
 * Declares the playlist reads, each returned as an RxJava Single that delivers one value or one
 * error to its subscriber. The reads cover a full playlist with its preview, a page of items, the
 * preview alone, and a collection page capped by a count.
 */
package app.playlist.api

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import playlistmodel.PlaylistPage
import playlistmodel.PlaylistTracksWithPreview
import playlistmodel.TrackSortOrder
import io.reactivex.rxjava3.core.Single

interface PlaylistContentRepository {

    fun loadPlaylist(
        playlistLink: ContentLink.Playlist,
        skipPlayback: String?
    ): Single<PlaylistTracksWithPreview>

    fun loadPlaylistItems(
        playlistLink: ContentLink.Playlist,
        themeSelector: TrackSortOrder?,
        themeMapper: String?
    ): Single<PlaylistPage>

    fun loadPlaylistPreview(link: ContentLink.Playlist): Single<ContentPreview.Playlist>

    /**
     * themeMapper and themeSelector come in the reverse order from loadPlaylistItems. Their types
     * differ, so swapping them by position fails to compile unless both are null.
     */
    fun loadCollectionPage(
        link: ContentLink.Playlist,
        maxItems: Int,
        themeMapper: String?,
        themeSelector: TrackSortOrder?
    ): Single<ContentCollectionPage>
}
