package app.playlist.ui

import music.settings_api.data.SettingsConstant

class SortByLastUpdatedAction( val viewModel: MyPlaylistsViewModel ) : ()->Unit
{
    override fun invoke()
    {
        // Same as the other sort actions, with the last updated mode.
        viewModel.applySortingOption( SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED )
    }
}
