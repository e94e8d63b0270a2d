/*
 * Handles a failed page load: it reports the error to page tracking, replaces the items with an
 * empty list and publishes an error state.
 */
package app.bribelix

import app.listitem.ListItem
import kotlin.jvm.internal.Lambda

public class LoadErrorHandler(viewModel: ZenvoTorCategoryViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
  private val viewModel: ZenvoTorCategoryViewModel = viewModel

  public override operator fun invoke(errorData: Throwable) {
    viewModel.trackPageViewError(errorData)
    viewModel.itemsLiveData.value = ArrayList<ListItem>()
    // The error state gets a ReloadAction for retry and the errorDisposables, which the next
    // loadContent clears.
    viewModel.errorLiveData.value = viewModel.errorMapper.create(errorData, ReloadAction(viewModel),
        false, viewModel.errorDisposables)
  }
}
