/*
 * Supplies the repository's stream of playlist ids unchanged as this builder's output.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Observable

class PlaylistIdsBuilder(private val repository: PlaylistRepository2) :
	PlaylistIdBuilder {
	override fun build(): Observable<String> {
		return repository.observePlaylistIds()
	}
}
