/*
 * Maps a selection-mode value to a new LiveData that is true only when the tracks have loaded, the
 * list is empty and selection mode is on.
 */
package downloads.sorting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EmptyStateMapper(private val viewModel: MyDownloadedTracksViewModel) : (Boolean?) -> LiveData<Boolean> {
    override fun invoke(p1: Boolean?): LiveData<Boolean> {
        val list = viewModel.downloadedTracks.value
        return MutableLiveData<Boolean>(list != null && list.isEmpty() && p1 == true)
    }
}
