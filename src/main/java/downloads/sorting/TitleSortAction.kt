package downloads.sorting

import music.settings_api.data.SettingsConstant

/**
 * Sort-sheet callback that orders the downloaded tracks by title through applySorting, which
 * writes and emits the choice.
 */
public class TitleSortAction(private val viewModel: MyDownloadedTracksViewModel) : () -> Unit {
    override fun invoke() {
        MyDownloadedTracksViewModel.applySorting(viewModel, SettingsConstant.FavoriteTrackSorting.TITLE)
    }
}
