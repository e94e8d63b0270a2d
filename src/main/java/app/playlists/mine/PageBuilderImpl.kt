/*
 * Supplies the repository's playlists-changed stream as the page rebuild signal, unchanged.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Observable

class PageBuilderImpl(private val repository: PlaylistRepository2) : PageBuilder {
	override fun build(): Observable<Unit> {
		return repository.observePlaylistsChanged()
	}
}
