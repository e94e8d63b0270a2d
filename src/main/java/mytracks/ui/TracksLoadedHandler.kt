/*
 * Applies each loaded result to the view model in order: section items, then refreshing off, then
 * tracks, then a page-view record.
 */
package mytracks.ui

import mytracks.MyTracksPageItemsResult

class TracksLoadedHandler(
    private val viewModel: MyTracksViewModel
) : (MyTracksPageItemsResult) -> Unit {

    override fun invoke(result: MyTracksPageItemsResult) {
        viewModel.sectionItems.value = result.items

        viewModel.isRefreshing.value = false

        // Set after refreshing is already false, so the derived empty-state LiveData recompute
        // with loading finished.
        viewModel.tracks.value = result.tracks

        viewModel.trackPageView()
    }
}
