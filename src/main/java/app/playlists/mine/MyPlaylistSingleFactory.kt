/*
 * Contract for building a Boolean Single that reports a playlist visibility change.
 */
package app.playlists.mine

import app.playlist.ops.PlaylistVisibility
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

interface MyPlaylistSingleFactory {
	fun getPlaylistSingle(
		id: String,
		visibility: PlaylistVisibility?
	): SingleDoOnSuccess<Boolean>
}
