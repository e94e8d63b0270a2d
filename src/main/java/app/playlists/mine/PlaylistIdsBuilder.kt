package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.m_2

/**
 * Each id comes straight from the repository's observePlaylistIds stream, with nothing added.
 */
class PlaylistIdsBuilder(private val repository: PlaylistRepository2) :
	PlaylistIdBuilder {
	override fun build(): m_2<String> {
		return repository.observePlaylistIds()
	}
}
