/*
 * Holds a breadcrumb and converts it with AlbumSortingFactory.toParameters on each invoke;
 * LibraryViewModelFactory wraps its crumb in it.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class SearchCrumbSupplier(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : Function0<um0.a_2> {

    override fun invoke(): um0.a_2 =
        AlbumSortingFactory.toParameters(crumb)
}
