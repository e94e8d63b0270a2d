/*
 * Wraps one breadcrumb as a lazy parameters source. BreadcrumbViewModelDefinition passes it when
 * resolving PageViewTracker, and each invoke builds a fresh holder.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class BreadcrumbFactory(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(crumb)
}
