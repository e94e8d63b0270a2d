/*
 * Wraps a breadcrumb and a callback as a no-argument function. Each call passes both to
 * AlbumSortingFactory.create and returns the Koin parameters it builds.
 */
package app.downloads.nav

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder

internal class BreadcrumbSheetProvider(
    private val crumb: AnalyticsNavigationBreadCrumb,
    private val callback: () -> Unit,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = AlbumSortingFactory.create(crumb, callback)
}
