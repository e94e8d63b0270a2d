/*
 * Assembles a MyAlbumsViewModel for Koin from a breadcrumb and a callback given as parameters,
 * with everything else resolved from the scope by type. The delegate is resolved with the
 * breadcrumb supplied as its own parameter set.
 */
package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import my_albums.MyAlbumsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LibraryViewModelFactory : (Scope, ParametersHolder) -> MyAlbumsViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyAlbumsViewModel {
        // The callback, named adjustedTitle here, is handed to the view model as sortAction, and
        // the breadcrumb must come first in the parameters.
        val (crumb: AnalyticsNavigationBreadCrumb, adjustedTitle: () -> Unit) = params
        return MyAlbumsViewModel(
            contextOptionHandler = scope.get(),
            contentItemClickHandler = scope.get(),
            eventTracker = scope.get(),
            sortingModeWriter = scope.get(),
            sortingModeReader = scope.get(),
            albumsRepository = scope.get(),
            stringProvider = scope.get(),
            zenvaLixConfig = scope.get(),
            delegate = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierD(crumb)
            ),
            statusProvider = scope.get(),
            analyticsNavigationBreadCrumb = crumb,
            sortAction = adjustedTitle
        )
    }
}
