/*
 * Turns a Boolean outcome into a dialog event on the owner's message sink: public or private
 * confirmation on success, state-change failure otherwise.
 */
package app.playlists.mine

import app.playlist.ops.PlaylistVisibility
import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

class FilterVisibilityConsumer<T : Any>(
	private val visibility: PlaylistVisibility?,
	private val owner: MyPlaylistSingleProvider
) : Consumer<T> {
	override fun accept(t: T) {
		// T is generic, but the value is cast to Boolean, so only Boolean values can be accepted
		// at run time.
		if (t as Boolean) {
			when (visibility) {
				PlaylistVisibility.PUBLIC -> {
					owner.messageSink.post(
						DialogEventType.PlaylistMadePublic
					)
				}
				else -> {
					owner.messageSink.post(
						DialogEventType.PlaylistMadePrivate
					)
				}
			}
		} else {
			owner.messageSink.post(
				DialogEventType.PlaylistStateChangeFailed
			)
		}
	}
}
