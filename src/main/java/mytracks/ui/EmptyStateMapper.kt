/*
 * Maps a loading flag to a new LiveData that is true only when the captured track list is empty,
 * loading has finished and search mode is off.
 */
package mytracks.ui

import androidx.lifecycle.MutableLiveData
import music.content_api.contentItem.ContentPreview

class EmptyStateMapper(
    private val tracks: List<ContentPreview.Track>,
    private val viewModel: MyTracksViewModel
) : (Boolean?) -> MutableLiveData<Boolean> {
    override fun invoke(isLoading: Boolean?): MutableLiveData<Boolean> {
        // Both checks use == false, so a null loading flag or a null search-mode value gives
        // false.
        return MutableLiveData(
            tracks.isEmpty() &&
                isLoading == false &&
                viewModel.searchModeLiveData.value == false
        )
    }
}
