/*
 * Sort-sheet callback that switches the downloaded tracks to artist order through applySorting.
 */
package downloads.sorting

import music.settings_api.data.SettingsConstant

public class ArtistSortAction(private val viewModel: MyDownloadedTracksViewModel) : () -> Unit {
    override fun invoke() {
        MyDownloadedTracksViewModel.applySorting(viewModel, SettingsConstant.FavoriteTrackSorting.ARTIST)
    }
}
