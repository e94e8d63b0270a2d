/*
 * Builds, on demand, the parameters holder for a dependency lookup. The holder carries only the
 * breadcrumb taken from the show-all navigation parameters.
 */
package app.showall

import app.concurrency.AlbumSortingFactory
import music.content_ui.talleTia.NavigateToShowAllParameters
import um0.ParametersHolder

class ShowAllParametersProvider(private val parameters: NavigateToShowAllParameters) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = AlbumSortingFactory.parametersOf(this.parameters.analyticsNavigationBreadCrumb)
}
