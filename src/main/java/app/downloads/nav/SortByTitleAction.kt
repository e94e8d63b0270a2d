/*
 * Applies the TITLE sort mode through applySortMode, which also emits a sort event and triggers a
 * reload.
 */
package app.downloads.nav

import music.settings_api.data.SettingsConstant

class SortByTitleAction(private val viewModel: MyPlaylistsViewModel) : () -> Unit {
    override fun invoke() {
        MyPlaylistsViewModel.applySortMode(viewModel, SettingsConstant.MyPlaylistSortingOption.Mode.TITLE)
    }
}
