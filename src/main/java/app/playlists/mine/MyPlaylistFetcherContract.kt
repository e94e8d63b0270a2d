/*
 * Contract for loading one of the user's playlists by id.
 */
package app.playlists.mine

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

interface MyPlaylistFetcherContract {
	fun getMyPlaylist(id: String): Single<ContentPreview.MyPlaylist>
}
