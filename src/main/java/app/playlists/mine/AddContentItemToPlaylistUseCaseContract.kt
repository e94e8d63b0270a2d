/*
 * Contract for adding selected content to a playlist, answered as a single asynchronous response.
 */
package app.playlists.mine

import app.playlist.ops.AddPlaylistToPlaylistResponse
import io.reactivex.rxjava3.core.Single

interface AddContentItemToPlaylistUseCaseContract {
	fun addToPlaylist(params: AddContentItemToPlaylistRequest): Single<AddPlaylistToPlaylistResponse>
}
