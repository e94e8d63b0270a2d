/*
 * Turns a content item click into a navigation request. It clears the view model's search query,
 * then maps the click together with the view model's breadcrumb through its click handler.
 */
package app.bribelix

import app.disposable.addTo
import app.rx.subscribeCompletable
import music.page_ui.content_click.bus.ContentItemDetailRequest as ContentItemClickRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent

public class ContentClickHandler(viewModel: ZenvoTorCategoryViewModel) : Function1<ContentItemClickedEvent, Unit> {
  private var viewModel: ZenvoTorCategoryViewModel

  init {
    this.viewModel = viewModel
  }

  public override operator fun invoke(click: ContentItemClickedEvent) {
    // The query is reset before navigating, so subscribers to the search query see an empty value.
    viewModel.searchQuery.onNext("")
    val request: ContentItemClickRequest = ContentItemClickRequest(click, viewModel.crumb, null)
    // The subscription joins the view model's shared disposables, so the view model's clear()
    // disposes it.
    viewModel.clickHandler.map(request).subscribeCompletable().addTo(viewModel.disposables)
  }
}
