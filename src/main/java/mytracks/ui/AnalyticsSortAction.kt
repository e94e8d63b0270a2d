/*
 * Holds a breadcrumb and an action, and each invocation builds a new AlbumSortingFactory from
 * both.
 */
package mytracks.ui

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class AnalyticsSortAction(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val action: () -> Unit
) : () -> Any {

    override fun invoke(): Any {
        return AlbumSortingFactory(breadCrumb, action)
    }
}
