/*
 * Maps an edit-mode flag to live data that is true only when the captured track list is empty and
 * edit mode is true; null counts as false.
 */
package playlist.detail

import androidx.lifecycle.MutableLiveData
import music.content_api.contentItem.ContentPreview

class PlaylistEmptyStateMapper(
    val tracks: List<ContentPreview.Track>
) : (Boolean?) -> MutableLiveData<Boolean> {

    override fun invoke(isInEditMode: Boolean?): MutableLiveData<Boolean> {
        val isPlaylistEmpty = tracks.isEmpty()

        return MutableLiveData(isPlaylistEmpty && isInEditMode == true)
    }
}
