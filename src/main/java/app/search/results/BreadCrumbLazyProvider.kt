package app.search.results

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbLazyProvider(private val crumb: AnalyticsNavigationBreadCrumb) :
    Function0<AnalyticsNavigationBreadCrumb> {
    /**
     * Runs fromBreadCrumb again on every call instead of keeping the first result.
     */
    override fun invoke(): AnalyticsNavigationBreadCrumb {
        return AlbumSortingFactory.fromBreadCrumb(crumb)
    }
}
