package playlist.category

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

/**
 * Supplies the category and bread crumb for the view model.
 */
class CategoryPageCreator(
    private val category: ContentLink.BelroFen,
    private val crumb: AnalyticsNavigationBreadCrumb
) : Function0<Any> {
    /**
     * Builds a new value on each call from the fixed category and crumb; the result is untyped.
     */
    override fun invoke(): Any {
        return AlbumSortingFactory.create(category, crumb)
    }
}
