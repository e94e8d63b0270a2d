package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadcrumbSupplier(val breadcrumb: AnalyticsNavigationBreadCrumb) : () -> Any? {

    /**
     * Calls the factory again on every invoke. Nothing is cached between calls.
     */
    override fun invoke(): Any? {
        return AlbumSortingFactory.create(breadcrumb)
    }
}
