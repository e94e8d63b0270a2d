/*
 * Invoked as a plain function to open the sort sheet for the fragment's view model. It reads the
 * current mode from sortingModeSubject and builds two selectable items, each marked as selected
 * when it matches that mode. Each item's action calls applySortingMode, which stores the mode and
 * pushes it into the subject.
 */
package artists

import com.e247.telmore.R
import music.my_music_ui.my_artists.MyMusicArtistsFragment
import music.settings_api.data.SettingsConstant.MyArtistSortingOption.Mode
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import sortsheet.SortViewModel.SortItem.SelectableSortItem

/** Shows the artists' sort sheet (latest added or by name), the view model's current mode selected; a choice applies its mode. */
class SortSheetProvider(private val fragment: MyMusicArtistsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // When the subject holds no value, neither item shows as selected.
        val mode = viewModel.sortingModeSubject.value
        val sortViewModel = SortViewModel(
            SortViewModel.SortHeader.SortTitleHeader(),
            listOf(
                SelectableSortItem(R.string.SortByLastAdded, mode == Mode.LAST_ADDED) { viewModel.applySortingMode(Mode.LAST_ADDED) },
                SelectableSortItem(R.string.SortByNameTitle, mode == Mode.NAME) { viewModel.applySortingMode(Mode.NAME) },
            )
        )
        // The sheet is shown in the fragment's child fragment manager under this tag.
        SortBottomSheetFragment.newInstance(sortViewModel).show(fragment.childFragmentManager, "SortBottomSheetFragment")
    }
}
