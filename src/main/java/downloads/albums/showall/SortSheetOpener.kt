/*
 * Opens a sort bottom sheet for the albums page with four options, one per album sorting mode, and
 * marks as selected the one equal to the view model's current sortMode. Picking an option calls
 * applySortMode on that same view model, which emits the mode and so reloads the list.
 */
package downloads.albums.showall

import com.e247.telmore.R
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads.ui.my_downloaded_albums.show_all.ShowAllDownloadedAlbumsPageFragment
import sortsheet.SortBottomSheetFragment
import sortsheet.SortViewModel
import sortsheet.SortViewModel.SortHeader
import sortsheet.SortViewModel.SortItem.SelectableSortItem

internal class SortSheetOpener(
    private val fragment: ShowAllDownloadedAlbumsPageFragment,
) : () -> Unit {
    override operator fun invoke() {
        val viewModel: AlbumsViewModel = fragment.viewModel
        val sortMode = viewModel.sortMode
        // The selection flags are read once here, so the sheet is not rebuilt if sortMode changes
        // while it is open.
        val sortViewModel = SortViewModel(SortHeader.SortTitleHeader(), listOf(
                SelectableSortItem(R.string.SortByLastAdded, sortMode.value == SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED) {
                    viewModel.applySortMode(SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED)
                },
                SelectableSortItem(R.string.SortByNameTitle, sortMode.value == SettingsConstant.MyAlbumSortingOption.Mode.ALBUM_TITLE) {
                    viewModel.applySortMode(SettingsConstant.MyAlbumSortingOption.Mode.ALBUM_TITLE)
                },
                SelectableSortItem(R.string.SortByArtist, sortMode.value == SettingsConstant.MyAlbumSortingOption.Mode.ARTIST) {
                    viewModel.applySortMode(SettingsConstant.MyAlbumSortingOption.Mode.ARTIST)
                },
                SelectableSortItem(R.string.SortByReleaseYear, sortMode.value == SettingsConstant.MyAlbumSortingOption.Mode.RELEASE_YEAR) {
                    viewModel.applySortMode(SettingsConstant.MyAlbumSortingOption.Mode.RELEASE_YEAR)
                }
        ))

        // The tag names the sheet in the child fragment manager; each call shows a new instance.
        SortBottomSheetFragment.newInstance(sortViewModel).show(
                fragment.childFragmentManager,
                "SortBottomSheetFragment"
        )
    }
}
