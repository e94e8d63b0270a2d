/*
 * Applies ARTIST sorting through applySortingMode, which tracks, saves and emits the mode.
 */
package my_albums

import music.settings_api.data.SettingsConstant

class SortByArtistAction(private val viewModel: MyAlbumsViewModel) : () -> Unit {
    override fun invoke(): Unit {
        MyAlbumsViewModel.applySortingMode(viewModel, SettingsConstant.MyAlbumSortingOption.Mode.ARTIST)
        return Unit
    }
}
