/*
 * Opens a sort bottom sheet for the tracks fragment with three options: last added, title and
 * artist. Each option's selected flag is compared with the latest value of the view model's sort
 * stream. Choosing an option runs the matching sort action, which saves and publishes the new
 * order.
 */
package mytracks.ui

import com.e247.telmore.R
import music.settings_api.data.SettingsConstant
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import music.my_music_ui.my_tracks.MyTracksFragment

class SortBottomSheetLauncher(
    private val fragment: MyTracksFragment
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        // Read once when the sheet opens; if the stream has no value yet, no option is marked as
        // selected.
        val sorting = vm.sortingSubject

        // Option order here sets the order on screen: last added, then title, then artist.
        val sortModel = SortViewModel(
            SortViewModel.SortHeader.SortTitleHeader(),
            listOf(
                SortViewModel.SortItem.SelectableSortItem(
                    title = R.string.SortByLastAdded,
                    selected = sorting.value == SettingsConstant.FavoriteTrackSorting.LAST_ADDED,
                    onSelect = LastAddedSortAction(vm)
                ),
                SortViewModel.SortItem.SelectableSortItem(
                    title = R.string.SortByNameTitle,
                    selected = sorting.value == SettingsConstant.FavoriteTrackSorting.TITLE,
                    onSelect = TitleSortAction(vm)
                ),
                SortViewModel.SortItem.SelectableSortItem(
                    title = R.string.SortByArtist,
                    selected = sorting.value == SettingsConstant.FavoriteTrackSorting.ARTIST,
                    onSelect = ArtistSortAction(vm)
                )
            )
        )

        // Shown through the fragment's child fragment manager under a fixed tag.
        SortBottomSheetFragment.newInstance(sortModel)
            .show(fragment.childFragmentManager, "SortBottomSheetFragment")
    }
}
