/*
 * Sort sheet callback that switches the playlist list to alphabetical order through the view
 * model.
 */
package app.playlist.ui

import music.settings_api.data.SettingsConstant

class SortByTitleAction( val viewModel: MyPlaylistsViewModel ) : ()->Unit
{
    override fun invoke()
    {
        viewModel.applySortingOption( SettingsConstant.MyPlaylistSortingOption.Mode.TITLE )
    }
}
