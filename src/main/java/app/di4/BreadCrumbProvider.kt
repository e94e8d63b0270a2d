/*
 * Adapts one breadcrumb to the lambda form that Koin's get(parameters = ...) takes, so the
 * resolved dependency receives it as its only parameter.
 */
package app.di4

import music.analytics.model.AnalyticsNavigationBreadCrumb

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BreadCrumbProvider(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(breadCrumb)
}
