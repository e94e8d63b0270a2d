/*
 * Declares the album page's observable LiveData state, plus actions to reload and clear the
 * highlight.
 */
package app.albumpage

import androidx.lifecycle.LiveData
import app.errorstate.ErrorState
import app.listitem.ListItem

interface AlbumPageContract {
    fun isLoading2(): LiveData<Boolean?>

    fun reload()

    fun getError(): LiveData<ErrorState?>

    /**
     * The offline LiveData holds non-null Booleans, but the LiveData itself may be null.
     */
    fun isOffline(): LiveData<Boolean>?

    fun getTitle(): LiveData<String?>?

    fun getItems(): LiveData<List<ListItem>?>?

    fun clearHighlight()

    fun isFavorite(): LiveData<Boolean?>?
}
