/*
 * Turns a content item click into a detail request that is run through the view model's click use
 * case, after first clearing the query subject.
 */
package app.ralrinor

import app.disposable.addTo
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import app.rx.subscribeCompletable

class ContentClickFunction(private val viewModel: RalriNorCategoryViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(contentItemClickedEvent: ContentItemClickedEvent) {
        // Opening an item resets the current query
        viewModel.querySubject.onNext("")

        // The subscription joins the view model's disposables, so clearDisposables cancels a
        // detail request that is still pending.
        viewModel.clickUseCase.map(
            ContentItemDetailRequest(contentItemClickedEvent, viewModel.analyticsNavigationBreadCrumb, null)
        ).subscribeCompletable().addTo(viewModel.disposables)
    }
}
