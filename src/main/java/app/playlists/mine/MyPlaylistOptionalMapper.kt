/*
 * Looks up a user playlist by id through the repository and returns its Observable of Optional
 * playlist values unchanged, without mapping or filtering.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Observable

class MyPlaylistOptionalMapper(private val repository: PlaylistRepository2) :
	OptionalMyPlaylistMapper {
	override fun map(params: String): Observable<Optional<ContentPreview.MyPlaylist>> {
		return repository.observeOptionalMyPlaylist(params)
	}
}
