/*
 * Maps an editing flag to a new LiveData that is true only when the captured list is empty and
 * editing is true; null counts as false.
 */
package app.downloads.nav

import androidx.lifecycle.MutableLiveData
import music.content_api.contentItem.ContentPreview

class PlaylistVisibilityMapper(private val playlists: List<ContentPreview.MyPlaylist>) : (Boolean?) -> MutableLiveData<Boolean> {

    override fun invoke(isEditing: Boolean?): MutableLiveData<Boolean> {
        return MutableLiveData(playlists.isEmpty() && isEditing == true)
    }
}
