/*
 * Applies LAST_ADDED sorting through applySortingMode, which tracks, saves and emits the mode.
 */
package my_albums

import music.settings_api.data.SettingsConstant

class SortByLastAddedAction(private val viewModel: MyAlbumsViewModel) : () -> Unit {
    override fun invoke(): Unit {
        MyAlbumsViewModel.applySortingMode(viewModel, SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED)
        return Unit
    }
}
