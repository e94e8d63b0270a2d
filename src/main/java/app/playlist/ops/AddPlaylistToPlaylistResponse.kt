/*
 * Holds a playlist preview together with its added, skipped and resulting counts.
 */
package app.playlist.ops

import music.content_api.contentItem.ContentPreview

data class AddPlaylistToPlaylistResponse(
    val preview: ContentPreview.Playlist,
    val addedCount: Int,
    val skippedCount: Int,
    val resultingCount: Int,
)
