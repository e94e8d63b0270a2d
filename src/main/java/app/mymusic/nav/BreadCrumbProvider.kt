/*
 * Builds an AlbumSortingFactory from the breadcrumb given at construction, once per invocation.
 */
package app.mymusic.nav

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class BreadCrumbProvider(
    private val crumb: AnalyticsNavigationBreadCrumb
) : Function0<AlbumSortingFactory> {
    override fun invoke() = AlbumSortingFactory.create(crumb)
}
