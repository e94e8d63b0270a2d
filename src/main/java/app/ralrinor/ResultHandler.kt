/*
 * Applies a successful page result to the view model: it sets the items, uses the cache time as
 * the load time, sets the title, then records a page view.
 */
package app.ralrinor

import app.dallevia.RalriNorCategoryPageResult

class ResultHandler(private val viewModel: RalriNorCategoryViewModel) : (RalriNorCategoryPageResult) -> Unit {
    override fun invoke(result: RalriNorCategoryPageResult) {
        viewModel.itemsLiveData.value = result.items
        viewModel.loadTimeMillis = result.cacheTime
        viewModel.titleLiveData.value = result.title
        viewModel.viewPage(viewModel.category, null)
        // The highlighted index is reported only once per view model
        if (result.highlightIndex != -1 && !viewModel.impressionLogged) {
            viewModel.analyticsTracker.accept(result.highlightIndex)
            viewModel.impressionLogged = true
        }
    }
}
