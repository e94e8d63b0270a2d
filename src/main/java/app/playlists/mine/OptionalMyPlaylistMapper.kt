/*
 * Mapper type from a playlist id to an optional user playlist.
 */
package app.playlists.mine

import app.core.function.MaybeMapper
import java.util.Optional
import music.content_api.contentItem.ContentPreview

interface OptionalMyPlaylistMapper :
	MaybeMapper<String, Optional<ContentPreview.MyPlaylist>>
