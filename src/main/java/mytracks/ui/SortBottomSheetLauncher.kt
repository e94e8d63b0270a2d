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
        // Selection is read once from the subject's current value; later sort changes do not
        // update an open sheet.
        val vm = fragment.viewModel
        val sorting = vm.sortingSubject

        // If the subject has no value yet, no item is marked selected.
        val sortModel = SortViewModel(
            SortViewModel.SortHeader.SortTitleHeader(),
            listOf(
                SortViewModel.SortItem.SelectableSortItem(
                    headerResId = R.string.SortByLastAdded,
                    isSelected = sorting.value == SettingsConstant.FavoriteTrackSorting.LAST_ADDED,
                    action = LastAddedSortAction(vm)
                ),
                SortViewModel.SortItem.SelectableSortItem(
                    headerResId = R.string.SortByNameTitle,
                    isSelected = sorting.value == SettingsConstant.FavoriteTrackSorting.TITLE,
                    action = TitleSortAction(vm)
                ),
                SortViewModel.SortItem.SelectableSortItem(
                    headerResId = R.string.SortByArtist,
                    isSelected = sorting.value == SettingsConstant.FavoriteTrackSorting.ARTIST,
                    action = ArtistSortAction(vm)
                )
            )
        )

        // Shown in the child fragment manager, so the sheet belongs to this fragment; the tag
        // names it there.
        SortBottomSheetFragment.newInstance(sortModel)
            .show(fragment.childFragmentManager, "SortBottomSheetFragment")
    }
}
