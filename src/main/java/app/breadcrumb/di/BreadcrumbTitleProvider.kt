/*
 * Same shape as BreadcrumbFactory: it packs one breadcrumb into a parameters holder on each
 * invoke, for AnalyticsViewModelDefinition's PageViewTracker lookup.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class BreadcrumbTitleProvider(
    private val crumb: AnalyticsNavigationBreadCrumb,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(crumb)
}
