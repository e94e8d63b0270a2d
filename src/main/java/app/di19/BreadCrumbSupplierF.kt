package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierF(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * Koin invokes this while resolving the tracker, and the tracker then reads the crumb as its
     * first parameter.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
