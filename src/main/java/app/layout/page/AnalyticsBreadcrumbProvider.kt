/*
 * Function that, on each call, passes its stored view name, view type and navigation breadcrumb to
 * AlbumSortingFactory.updateView and returns that call's result.
 */
package app.layout.page

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class AnalyticsBreadcrumbProvider(
    private val viewName: String,
    private val viewType: String,
    private val breadcrumb: AnalyticsNavigationBreadCrumb
) : Function0<Any?> {

    override fun invoke(): Any? {
        return AlbumSortingFactory.updateView(
            viewName = viewName,
            viewType = viewType,
            breadcrumb = breadcrumb
        )
    }
}
