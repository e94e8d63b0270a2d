/*
 * Opens the sort bottom sheet for the downloaded-tracks screen with three options. The option
 * equal to the view model's current sorting is shown as selected. Each option is wired to a sort
 * action that calls applySorting, which updates sortingSubject and so reloads the list.
 */
package downloads.sorting

import com.e247.telmore.R
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads.ui.my_downloaded_tracks.MyDownloadedTracksFragment
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel

class SortBottomSheetLauncher(private val fragment: MyDownloadedTracksFragment) : () -> Unit {
    override fun invoke() {
        val viewModel: MyDownloadedTracksViewModel = fragment.viewModel
        // The subject's latest value, seeded from the stored setting, decides which option is
        // checked; a sorting other than these three checks none.
        val selectedSorting = viewModel.sortingSubject.value
        val title: SortViewModel.SortHeader.SortTitleHeader = SortViewModel.SortHeader.SortTitleHeader()
        // The order here fixes the on-screen order: last added, then title, then artist.
        val listOf: List<SortViewModel.SortItem.SelectableSortItem> = listOf<SortViewModel.SortItem.SelectableSortItem>(
            SortViewModel.SortItem.SelectableSortItem(R.string.SortByLastAdded, selectedSorting == SettingsConstant.FavoriteTrackSorting.LAST_ADDED, LastAddedSortAction(viewModel)),
            SortViewModel.SortItem.SelectableSortItem(R.string.SortByNameTitle, selectedSorting == SettingsConstant.FavoriteTrackSorting.TITLE, TitleSortAction(viewModel)),
            SortViewModel.SortItem.SelectableSortItem(R.string.SortByArtist, selectedSorting == SettingsConstant.FavoriteTrackSorting.ARTIST, ArtistSortAction(viewModel))
        )
        val vm = SortViewModel(title, listOf)
        // getParentFragmentManager throws if the fragment is not attached, so this must run while
        // it is; the sheet is shown under a fixed tag.
        SortBottomSheetFragment.Companion.newInstance(vm).show(fragment.getParentFragmentManager(), "SortBottomSheetFragment")
    }
}
