/*
 * Holds the name row's id and the mutable playlist name that its binding displays.
 */
package music.content_ui.edit_playlist

import androidx.lifecycle.MutableLiveData

data class EditPlaylistNameViewHolderPresenter(
    val id: String = "0",
    @JvmField val name: MutableLiveData<String>
)
