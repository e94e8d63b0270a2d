package playlistmodels

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

/** The rows of the downloaded playlists page, and the playlists in the order shown. */
data class DownloadedPlaylistsResult(val items: List<ListItem>, val playlists: List<ContentPreview.MyPlaylist>)
