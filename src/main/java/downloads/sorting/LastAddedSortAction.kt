/*
 * Sort-sheet callback that orders the downloaded tracks by last added, writing and emitting the
 * choice through applySorting.
 */
package downloads.sorting

import music.settings_api.data.SettingsConstant

public class LastAddedSortAction(private val viewModel: MyDownloadedTracksViewModel) : () -> Unit {
    override fun invoke() {
        MyDownloadedTracksViewModel.applySorting(viewModel, SettingsConstant.FavoriteTrackSorting.LAST_ADDED)
    }
}
