/*
 * Sort sheet callback that switches the playlist list to last-added order through the view model.
 */
package app.playlist.ui

import music.settings_api.data.SettingsConstant

class SortByLastAddedAction( val viewModel: MyPlaylistsViewModel ) : ()->Unit
{
    override fun invoke()
    {
        viewModel.applySortingOption( SettingsConstant.MyPlaylistSortingOption.Mode.LAST_ADDED )
    }
}
