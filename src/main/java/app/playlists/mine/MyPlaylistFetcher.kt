/*
 * Loads one of the user's playlists by id by passing the id straight to the repository, which
 * returns a Single.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class MyPlaylistFetcher(private val repository: PlaylistRepository2) :
	MyPlaylistFetcherContract {

	override fun getMyPlaylist(id: String): Single<ContentPreview.MyPlaylist> {
		return repository.getMyPlaylist(id)
	}
}
