/*
 * A no-argument callback that, when invoked, hands the captured layout page item and the request's
 * analytics breadcrumb to the navigator's show-all navigation.
 */
package app.recommendation.paging

import music.content_api.contentItem.ContentPreview
import app.layoutpage.model.LayoutPageRequest

class HorizontalScrollerShowAllAction(
    private val navigator: ShowAllNavigator, private val item: ContentPreview.LayoutPageItem,
    private val request: LayoutPageRequest
): () -> Unit {
    override fun invoke() {
        navigator.navigateToShowAll(
            item, request.analyticsNavigationBreadCrumb
        )
    }
}
