package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.m_2
import java.util.Optional
import music.content_api.contentItem.ContentPreview

/**
 * Delegates each id to observeOptionalMyPlaylist with no transformation. Absence stays an empty
 * Optional.
 */
class MyPlaylistOptionalMapper(private val repository: PlaylistRepository2) :
	OptionalMyPlaylistMapper {
	override fun map(params: String): m_2<Optional<ContentPreview.MyPlaylist>> {
		return repository.observeOptionalMyPlaylist(params)
	}
}
