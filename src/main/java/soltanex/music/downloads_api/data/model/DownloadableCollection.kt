package soltanex.music.downloads_api.data.model

import app.format.DoubleFormatter
import music.content_api.contentItem.ContentPreview

/**
 * What the user keeps offline: the favourite tracks, an album or a playlist, with the tracks that were
 * stored and when they were last brought up to date.
 */
sealed class DownloadableCollection {

    object FavoritesDownloadableCollection : DownloadableCollection()

    data class AlbumsDownloadableCollection(
        val albumPreview: ContentPreview.FavouriteAlbum,
        val tracks: List<ContentPreview.Track>,
        val tracksSynced: Boolean,
        val tracksLastSyncedTimestamp: DoubleFormatter?,
    ) : DownloadableCollection()

    data class PlaylistsDownloadableCollection(
        val favoritePlaylistPreview: ContentPreview.MyPlaylist,
        val tracks: List<ContentPreview.Track>,
        val tracksSynced: Boolean,
        val tracksLastSyncedTimestamp: DoubleFormatter?,
    ) : DownloadableCollection()
}
