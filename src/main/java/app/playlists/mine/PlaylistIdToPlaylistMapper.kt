/*
 * Maps a playlist id to the user's playlist by asking the repository for a Single of it.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class PlaylistIdToPlaylistMapper(private val repository: PlaylistRepository2) : MyPlaylistMapper {
	override fun map(param: String): Single<ContentPreview.MyPlaylist> {
		return repository.getMyPlaylist(param)
	}
}
