/*
 * Builds an AlbumSortingFactory from the stored breadcrumb on each call; ViewModelProvider hands
 * it to createViewModel.
 */
package app.search.results

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbProvider(private val crumb: AnalyticsNavigationBreadCrumb) :
    Function0<AlbumSortingFactory> {
    override fun invoke(): AlbumSortingFactory {
        return AlbumSortingFactory.fromBreadCrumb(crumb)
    }
}
