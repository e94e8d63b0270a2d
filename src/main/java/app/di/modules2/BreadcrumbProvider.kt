/*
 * Supplies Koin parameters for a breadcrumb: invoking it returns AlbumSortingFactory.forBreadcrumb
 * applied to the held breadcrumb.
 */
package app.di.modules2

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder

class BreadcrumbProvider(private val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return AlbumSortingFactory.forBreadcrumb(crumb)
    }
}
