/*
 * Maps a search-mode flag to a new LiveData that is true only when the captured track list is
 * empty and search mode is exactly true; null counts as off.
 */
package mytracks.ui

import androidx.lifecycle.MutableLiveData
import music.content_api.contentItem.ContentPreview

class NoTracksMapper(
    private val tracks: List<ContentPreview.Track>
) : (Boolean?) -> MutableLiveData<Boolean> {
    override fun invoke(searchMode: Boolean?): MutableLiveData<Boolean> {
        return MutableLiveData(
            tracks.isEmpty() &&
                searchMode == true
        )
    }
}
