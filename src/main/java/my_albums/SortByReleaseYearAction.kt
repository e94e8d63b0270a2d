/*
 * Applies RELEASE_YEAR sorting through applySortingMode, which tracks, saves and emits the mode.
 */
package my_albums

import music.settings_api.data.SettingsConstant

class SortByReleaseYearAction(private val viewModel: MyAlbumsViewModel) : () -> Unit {
    override fun invoke(): Unit {
        MyAlbumsViewModel.applySortingMode(viewModel, SettingsConstant.MyAlbumSortingOption.Mode.RELEASE_YEAR)
        return Unit
    }
}
