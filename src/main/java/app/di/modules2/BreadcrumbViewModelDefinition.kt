/*
 * Koin definition that builds an AlbumsViewModel from a breadcrumb and an options factory passed
 * as parameters, and resolves the rest from the scope.
 */
package app.di.modules2

import app.contentnavigation.NavigateToDownloadedContentPageCompletable
import downloads.albums.showall.AlbumsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are destructured by position, so the breadcrumb must come first and the options
 * factory second. The last argument is resolved with parameters derived from the same breadcrumb.
 */
val BreadcrumbViewModelDefinition: Scope.(ParametersHolder) -> AlbumsViewModel = { (navigationBreadCrumb: AnalyticsNavigationBreadCrumb, optionsContainerFactory: () -> Unit) ->
    AlbumsViewModel(navigationBreadCrumb, get(null, null), get(null, null), get(null, null), get(null, null), get(null, null), NavigateToDownloadedContentPageCompletable(get(), get()), get(null, null), optionsContainerFactory, get(parameters = BreadcrumbProvider(navigationBreadCrumb)))
}
