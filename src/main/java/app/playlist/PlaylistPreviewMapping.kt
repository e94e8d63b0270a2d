/*
 * Maps a playlist link to a Single of its preview, and a lambda can implement it.
 */
package app.playlist

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.core.function.SingleMapper

fun interface PlaylistPreviewMapping : SingleMapper<ContentLink.Playlist, ContentPreview.Playlist>
