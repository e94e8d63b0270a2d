/*
 * Lazily builds the creation parameters for the view model by passing the stored breadcrumb and
 * sort action to AlbumSortingFactory.create on each call.
 */
package downloads.sorting

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbSortProvider(private val breadCrumb: AnalyticsNavigationBreadCrumb, private val sortAction: () -> Unit) : () -> Any {
    override fun invoke(): Any {
        return AlbumSortingFactory.create(this.breadCrumb, this.sortAction)
    }
}
