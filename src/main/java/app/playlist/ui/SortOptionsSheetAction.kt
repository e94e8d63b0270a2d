/*
 * Opens the sort sheet for the playlists screen. It offers three modes, marks the current one, and
 * wires each mode to a view model action. Which mode is marked comes from the sorting subject
 * once, when the sheet opens, and stays fixed while the sheet is shown.
 */
package app.playlist.ui

import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import com.e247.telmore.R
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import music.settings_api.data.SettingsConstant

internal class SortOptionsSheetAction( val fragment: MyMusicPlaylistsFragment ) : ()->Unit
{
    override fun invoke()
    {
        val viewModel = fragment.viewModel
        val sortingOptionSubject = viewModel.sortingOptionSubject

        // An item is selected when the subject's current mode equals its mode; if the value is
        // null or another mode, no item is marked.
        val sortViewModel = SortViewModel( SortViewModel.SortHeader.SortTitleHeader(), listOf(
            SortViewModel.SortItem.SelectableSortItem( R.string.SortByLatestUpdated, sortingOptionSubject.value == SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED, SortByLastUpdatedAction( viewModel ) ),
            SortViewModel.SortItem.SelectableSortItem( R.string.SortByLastAdded, sortingOptionSubject.value == SettingsConstant.MyPlaylistSortingOption.Mode.LAST_ADDED, SortByLastAddedAction( viewModel ) ),
            SortViewModel.SortItem.SelectableSortItem( R.string.SortAlphabetically, sortingOptionSubject.value == SettingsConstant.MyPlaylistSortingOption.Mode.TITLE, SortByTitleAction( viewModel ) ) ) )

        // Shown with the child fragment manager, so the sheet belongs to this fragment, under a
        // fixed tag.
        SortBottomSheetFragment.Companion.newInstance( sortViewModel ).show( fragment.childFragmentManager, "SortBottomSheetFragment" )
    }
}
