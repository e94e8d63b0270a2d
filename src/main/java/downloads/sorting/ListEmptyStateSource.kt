/*
 * Ignores the incoming id set and returns the empty state, which EmptyStateMapper re-evaluates
 * whenever isSelectionMode changes.
 */
package downloads.sorting

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

class ListEmptyStateSource(private val viewModel: MyDownloadedTracksViewModel) : (Set<String>?) -> LiveData<Boolean> {
    override fun invoke(p1: Set<String>?): LiveData<Boolean> {
        return viewModel.isSelectionMode.switchMap(EmptyStateMapper(viewModel))
    }
}
