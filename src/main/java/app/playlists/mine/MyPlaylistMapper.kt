/*
 * Mapper type that turns a playlist id into one user playlist.
 */
package app.playlists.mine

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview

interface MyPlaylistMapper : SingleMapper<String, ContentPreview.MyPlaylist>
