package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierE(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * This runs at the tracker's resolution and passes the crumb as parameter index zero.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
