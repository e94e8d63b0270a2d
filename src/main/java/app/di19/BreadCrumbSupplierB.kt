package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierB(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * Koin invokes this lazily while resolving the tracker, which then reads the crumb at index
     * zero.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
