/*
 * A no-argument callback that switches the tracks sort order to TITLE through
 * MyTracksViewModel.updateSortOrder.
 */
package mytracks.ui

import music.settings_api.data.SettingsConstant

class TitleSortAction(
    private val viewModel: MyTracksViewModel
) : () -> Unit {
    override fun invoke() {
        MyTracksViewModel.updateSortOrder(viewModel, SettingsConstant.FavoriteTrackSorting.TITLE)
    }
}
