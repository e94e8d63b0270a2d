package my_albums

import injection.parametersFor

import music.analytics.model.AnalyticsNavigationBreadCrumb

class ViewModelCreator(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val sortAction: () -> Unit
) : () -> Any {
    /**
     * Packs the breadcrumb and sort action as injection parameters for the view model.
     */
    override fun invoke(): Any {
        return parametersFor(breadCrumb, sortAction)
    }
}
