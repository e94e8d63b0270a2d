package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.m_2

/**
 * Relays the repository's playlists-changed signal so callers know when to rebuild the page.
 */
class PageBuilderImpl(private val repository: PlaylistRepository2) : PageBuilder {
	override fun build(): m_2<Unit> {
		return repository.observePlaylistsChanged()
	}
}
