package app.breadcrumb.di

import app.di.ParametersHolder
import app.di.parametersOf
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Supplies the crumb to PageViewTracker as its parameters. It is invoked lazily by the container.
 */
internal class BreadcrumbFactory(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(crumb)
}
