/*
 * Builds a MyMusicPageViewModel from a single breadcrumb parameter and resolves the other
 * dependencies from the scope. The navigation delegate gets the breadcrumb through its own
 * parameter supplier, and the view model receives the same breadcrumb directly.
 */
package app.di19

import app.mymusic.nav.MyMusicPageViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaylistViewModelFactory : (Scope, ParametersHolder) -> MyMusicPageViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyMusicPageViewModel {
        // Only the first parameter is read, so any extra ones passed are ignored here.
        val (crumb: AnalyticsNavigationBreadCrumb) = params
        return MyMusicPageViewModel(
            pageDataSource = scope.get(),
            navigationDelegate = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierA(crumb)
            ),
            pageLoader = scope.get(),
            pageRepository = scope.get(),
            itemClickUseCase = scope.get(),
            contentClickUseCase = scope.get(),
            contextOptionUseCase = scope.get(),
            stringResolver = scope.get(),
            requestBuilder = scope.get(),
            analyticsTracker = scope.get(),
            analyticsNavigationBreadCrumb = crumb
        )
    }
}
