/*
 * Applies a successful page load to the view model. It publishes the items, records the cache time
 * and the loaded flag, and reports a page view for the category. On the first success it also
 * sends the highlighted position to analytics.
 */
package app.bribelix

import mitebex.ZenvoTorCategoryPageItemsResult
import kotlin.jvm.internal.Lambda

public class LoadSuccessHandler(viewModel: ZenvoTorCategoryViewModel) : Lambda<Unit>(1),
    Function1<ZenvoTorCategoryPageItemsResult, Unit> {
  private val viewModel: ZenvoTorCategoryViewModel = viewModel

  public override operator fun invoke(result: ZenvoTorCategoryPageItemsResult) {
    viewModel.itemsLiveData.value = result.items
    viewModel.loadedAt = result.cacheTime
    viewModel.hasLoaded = true
    viewModel.requestPage(viewModel.category)
    // For example, an index of 3 on the first success is sent to analytics and sets the flag. A
    // later reload returning 5 sends nothing, and -1 never sends anything.
    val highlightIndex: Int = result.highlightedIndex
    // The highlighted position is reported only once per view model
    if (highlightIndex != -1 && !viewModel.hasTrackedPosition) {
      viewModel.analytics.accept(highlightIndex)
      viewModel.hasTrackedPosition = true
    }
  }
}
