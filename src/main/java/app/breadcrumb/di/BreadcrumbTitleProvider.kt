package app.breadcrumb.di

import app.di.ParametersHolder
import app.di.parametersOf
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Wraps the crumb as parameters for PageViewTracker. The holder is built only when the container
 * invokes this.
 */
internal class BreadcrumbTitleProvider(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(crumb)
}
