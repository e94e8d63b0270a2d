/*
 * Yields LiveData that is true only when the captured album list is empty and the flag is exactly
 * true.
 */
package my_albums

import androidx.lifecycle.MutableLiveData
import app.listitem.ListItem

class AlbumsVisibilityMapper(private val albums: List<ListItem>) : (Boolean?) -> MutableLiveData<Boolean> {
    override fun invoke(b: Boolean?): MutableLiveData<Boolean> {
        return MutableLiveData(albums.isEmpty() && b == true)
    }
}
