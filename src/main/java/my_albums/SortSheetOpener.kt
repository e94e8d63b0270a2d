/*
 * Builds a sort bottom sheet for the fragment's albums view model and shows it. The sheet has a
 * title header and four options, each bound to an action that applies its mode.
 */
package my_albums

import com.e247.telmore.R
import music.my_music_ui.my_albums.MyMusicAlbumsFragment
import music.settings_api.data.SettingsConstant.MyAlbumSortingOption.Mode
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import sortsheet.SortViewModel.SortHeader.SortTitleHeader
import sortsheet.SortViewModel.SortItem.SelectableSortItem

class SortSheetOpener(private val fragment: MyMusicAlbumsFragment) : () -> Unit {
    override fun invoke(): Unit {
        val viewModel = fragment.viewModel
        val mode = viewModel.sortingModeSubject
        // Each option's selected state compares the sort subject's current value with its mode, so
        // exactly one is selected when a mode is held and none when the subject has no value.
        val sortViewModel = SortViewModel(
            SortTitleHeader(),
            listOf(
                SelectableSortItem(R.string.SortByLastAdded, mode.value == Mode.LAST_ADDED, SortByLastAddedAction(viewModel)),
                SelectableSortItem(R.string.SortByNameTitle, mode.value == Mode.ALBUM_TITLE, SortByTitleAction(viewModel)),
                SelectableSortItem(R.string.SortByArtist, mode.value == Mode.ARTIST, SortByArtistAction(viewModel)),
                SelectableSortItem(R.string.SortByReleaseYear, mode.value == Mode.RELEASE_YEAR, SortByReleaseYearAction(viewModel))
            )
        )
        // Shown through the child fragment manager under a fixed tag, so the sheet belongs to this
        // fragment.
        SortBottomSheetFragment.newInstance(sortViewModel).show(fragment.childFragmentManager, "SortBottomSheetFragment")
        return Unit
    }
}
