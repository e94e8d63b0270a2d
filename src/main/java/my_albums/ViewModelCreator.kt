/*
 * Produces Koin parameters holding the breadcrumb and then the sort action, built fresh on each
 * call, for creating the albums view model.
 */
package my_albums

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf as parametersFor

import music.analytics.model.AnalyticsNavigationBreadCrumb

class ViewModelCreator(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val sortAction: () -> Unit
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersFor(breadCrumb, sortAction)
    }
}
