/*
 * Each call builds a fresh value from the stored breadcrumb with AlbumSortingFactory.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadcrumbSupplier(val breadcrumb: AnalyticsNavigationBreadCrumb) : () -> um0.a_2 {

    override fun invoke(): um0.a_2 {
        return AlbumSortingFactory.create(breadcrumb)
    }
}
