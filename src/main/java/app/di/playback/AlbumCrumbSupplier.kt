/*
 * Holds one navigation breadcrumb and converts it with AlbumSortingFactory.toParameters on every
 * invoke, so conversion waits until called.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class AlbumCrumbSupplier(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : Function0<um0.a_2> {

    override fun invoke(): um0.a_2 =
        AlbumSortingFactory.toParameters(crumb)
}
