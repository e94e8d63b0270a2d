package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Hands the breadcrumb to the page view tracker as its Koin parameters.
class BreadCrumbSupplierD(val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
    /**
     * Koin calls this lazily when creating the tracker, so the crumb becomes the tracker's first
     * parameter.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(crumb)
    }
}
