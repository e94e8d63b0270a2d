/*
 * Declares a mapper from a string to a single user playlist preview.
 */
package playlist.navigation

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview

interface PlaylistLoader : SingleMapper<String, ContentPreview.MyPlaylist>
