/*
 * Holds the name typed into the create-playlist form and what the UI derives from it. playlistName
 * feeds nameValid, which feeds checkmarkIcon, each through switchMap, so values update only while
 * observed. createPlaylist hands a non-blank name on, emits a SortBottomSheetEvent and runs the
 * navigation action, in that order.
 */
package app.createplaylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.PlaybackEventConsumer
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playlist.navigation.NavigationAction
import playlist.navigation.PlaylistIdConsumer
import playlist.navigation.PlaylistIdConsumer as PlaylistIdHandler

class CreatePlaylistViewModel(
    private val createPlaylistUseCase: PlaybackEventConsumer,
    observeNavigationCloseUseCase: PlaylistIdConsumer,
    private val observeCreatePlaylistUseCase: NavigationAction
) : ViewModel() {

    private val navigationCloseUseCase: PlaylistIdHandler = observeNavigationCloseUseCase

    /**
     * Starts empty, so nameValid is false and the disabled checkmark shows until text is typed.
     */
    val playlistName = MutableLiveData("")
    /**
     * isNotBlank treats whitespace-only text as invalid: "  " gives false, " a" gives true.
     */
    val nameValid = playlistName.switchMap { playlistName ->
        MutableLiveData(playlistName.isNotBlank())
    }

    val checkmarkIcon = nameValid.switchMap { nameValid ->
        MutableLiveData(
            if (nameValid) R.drawable.icon_checkmark_playlist_enabled
            else R.drawable.icon_checkmark_playlist_disabled
        )
    }

    private val disposables = CompositeDisposable()

    /** The checkmark: a name that isn't blank goes to the sheet's opener, which creates the playlist, and the sheets close. */
    fun createPlaylist() {
        // A null or blank name returns before any of the three calls below, so nothing is created
        // or closed.
        val name = playlistName.value?.takeIf { it.isNotBlank() } ?: return
        navigationCloseUseCase.accept(name)
        createPlaylistUseCase.accept(SortBottomSheetEvent())
        observeCreatePlaylistUseCase.run()
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
