/*
 * A no-argument callback given to content list rows; invoking it opens the show-all page for the
 * captured item with the request's breadcrumb.
 */
package app.recommendation.paging

import music.content_api.contentItem.ContentPreview
import app.layoutpage.model.LayoutPageRequest

class ShowAllClickAction(
    private val navigator: ShowAllNavigator, private val item: ContentPreview.LayoutPageItem,
    private val request: LayoutPageRequest
): () -> Unit {
    override fun invoke() {
        navigator.navigateToShowAll(
            item, request.analyticsNavigationBreadCrumb
        )
    }
}
