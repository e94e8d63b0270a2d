package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierC(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * This is called during the tracker's resolution, and it supplies the crumb as the tracker's
     * only parameter.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
