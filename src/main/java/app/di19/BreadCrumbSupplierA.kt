package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierA(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * Koin calls this when it builds the tracker, so the tracker receives the crumb as its first
     * parameter.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
