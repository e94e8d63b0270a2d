/*
 * Declares a playlist page's state as LiveData, read-only presence flags for tracks and playlist
 * info, and the add-all and back actions.
 */
package app.playlist.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.errorstate.ErrorState
import app.listitem.ListItem

interface PlaylistPageContract {
  val tracks: MutableLiveData<List<ListItem>>
  val title: MutableLiveData<String>
  val savedStatus: MutableLiveData<Boolean>

  val playlistInfo: MutableLiveData<ErrorState>

  val hasTracks: LiveData<Boolean>

  val hasPlaylistInfo: LiveData<Boolean>

  fun addAllTracks()

  fun navigateBack()
}
