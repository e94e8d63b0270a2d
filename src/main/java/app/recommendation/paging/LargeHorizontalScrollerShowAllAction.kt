/*
 * A no-argument callback for large horizontal scrollers; invoking it passes the captured item and
 * the request's analytics breadcrumb to navigateToShowAll.
 */
package app.recommendation.paging

import music.content_api.contentItem.ContentPreview
import app.layoutpage.model.LayoutPageRequest

class LargeHorizontalScrollerShowAllAction(
    private val navigator: ShowAllNavigator, private val item: ContentPreview.LayoutPageItem,
    private val request: LayoutPageRequest
): () -> Unit {
    override fun invoke() {
        navigator.navigateToShowAll(
            item, request.analyticsNavigationBreadCrumb
        )
    }
}
