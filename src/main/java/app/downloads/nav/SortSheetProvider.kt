/*
 * Builds and shows a sort bottom sheet for the downloaded-playlists page. Each call reads the page
 * view model's current sort mode and builds three selectable options: latest updated, last added
 * and alphabetical. The option whose mode equals the current one is marked selected. Each option
 * gets a callback that passes its own mode, together with the same view model, to
 * MyPlaylistsViewModel.applySortMode.
 */
package app.downloads.nav

import com.e247.telmore.R
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption
import soltanex.music.downloads.ui.my_downloaded_playlists.show_all.ShowAllDownloadedPlaylistsPageFragment
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel

internal class SortSheetProvider(
    private val fragment: ShowAllDownloadedPlaylistsPageFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The mode is read once per call, so the marks show the mode at the moment the sheet is
        // built. If the value is null or matches none of the three modes, no option is marked.
        val currentSort = viewModel.sortModeSubject.value
        val sortViewModel =
            SortViewModel(
                SortViewModel.SortHeader.SortTitleHeader(),
                listOf(
                    SortViewModel.SortItem.SelectableSortItem(
                        R.string.SortByLatestUpdated,
                        currentSort == MyPlaylistSortingOption.Mode.LAST_UPDATED,
                        { MyPlaylistsViewModel.applySortMode(viewModel, MyPlaylistSortingOption.Mode.LAST_UPDATED) },
                    ),
                    SortViewModel.SortItem.SelectableSortItem(
                        R.string.SortByLastAdded,
                        currentSort == MyPlaylistSortingOption.Mode.LAST_ADDED,
                        { MyPlaylistsViewModel.applySortMode(viewModel, MyPlaylistSortingOption.Mode.LAST_ADDED) },
                    ),
                    SortViewModel.SortItem.SelectableSortItem(
                        R.string.SortAlphabetically,
                        currentSort == MyPlaylistSortingOption.Mode.TITLE,
                        { MyPlaylistsViewModel.applySortMode(viewModel, MyPlaylistSortingOption.Mode.TITLE) },
                    ),
                ),
            )

        SortBottomSheetFragment.newInstance(sortViewModel)
            .g0(
                fragment.n(),
                "SortBottomSheetFragment",
            )
    }
}
