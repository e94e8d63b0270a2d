/*
 * Pairs a track preview with a playlist id; data class equality compares both fields.
 */
package app.myplaylist

import music.content_api.contentItem.ContentPreview

data class RemoveTrackFromPlaylistRequest(
    val track: ContentPreview.Track,
    val playlistId: String,
)
