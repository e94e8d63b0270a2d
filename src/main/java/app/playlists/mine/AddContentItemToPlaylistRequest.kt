/*
 * Request value handed to the add-to-playlist use case: what to add, the target playlist and the
 * duplicate handling.
 */
package app.playlists.mine

import app.playlist.ops.SelectedContent
import app.playlist.model.DuplicateMode

data class AddContentItemToPlaylistRequest @JvmOverloads constructor(
	val addToPlaylistRequestItems: SelectedContent,
	val playlistId: String,
	val duplicatesBehaviour: DuplicateMode
)
