package app.ralrinor

import j9.MiscUtils
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import app.rx.subscribeSingle

/**
 * Passes the view model's breadcrumb along with the click, so navigation carries this page's
 * context.
 */
class ContentClickFunction(private val viewModel: RalriNorCategoryViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(contentItemClickedEvent: ContentItemClickedEvent) {
        // Opening an item resets the current query
        viewModel.querySubject.onNext("")

        // Tracked in the view model's disposables, so clearDisposables also cancels a pending
        // navigation.
        MiscUtils.addDisposable(
            viewModel.clickUseCase.navigate(
                ContentItemDetailRequest(contentItemClickedEvent, viewModel.analyticsNavigationBreadCrumb, null)
            ).subscribeSingle(),
            viewModel.disposables
        )
    }
}
