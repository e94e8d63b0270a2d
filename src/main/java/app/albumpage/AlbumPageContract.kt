package app.albumpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import app.errorstate.ErrorState
import app.listitem.ListItem

interface AlbumPageContract {
    val isLoading2: LiveData<Boolean>

    fun reload()

    fun getError(): u_2<ErrorState?>

    /**
     * This may be null, so callers must handle an implementation that exposes no offline state.
     */
    val isOffline: LiveData<Boolean>?

    fun getTitle(): u_2<String?>?

    fun getItems(): u_2<List<ListItem?>?>?

    fun clearHighlight()

    val isFavorite: u_2<Boolean?>?
}
