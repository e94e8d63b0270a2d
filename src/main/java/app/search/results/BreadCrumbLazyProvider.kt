/*
 * Builds an AlbumSortingFactory from the stored breadcrumb on each call; ViewModelLazyProvider
 * hands it to createViewModel.
 */
package app.search.results

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbLazyProvider(private val crumb: AnalyticsNavigationBreadCrumb) :
    Function0<AlbumSortingFactory> {
    override fun invoke(): AlbumSortingFactory {
        return AlbumSortingFactory.fromBreadCrumb(crumb)
    }
}
