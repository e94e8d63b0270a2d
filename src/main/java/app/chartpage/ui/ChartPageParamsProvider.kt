/*
 * Builds a new Koin parameter holder on each call, carrying the chart link first and the
 * breadcrumb second.
 */
package app.chartpage.ui

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ChartPageParamsProvider(
    private val chartLink: ContentLink.Chart,
    private val breadCrumb: AnalyticsNavigationBreadCrumb
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(chartLink, breadCrumb)
    }
}
