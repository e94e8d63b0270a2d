/*
 * A no-argument callback that switches the tracks sort order to LAST_ADDED through
 * MyTracksViewModel.updateSortOrder.
 */
package mytracks.ui

import music.settings_api.data.SettingsConstant

class LastAddedSortAction(
    private val viewModel: MyTracksViewModel
) : () -> Unit {
    override fun invoke() {
        MyTracksViewModel.updateSortOrder(viewModel, SettingsConstant.FavoriteTrackSorting.LAST_ADDED)
    }
}
