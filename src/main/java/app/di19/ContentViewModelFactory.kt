/*
 * Builds a MyArtistsViewModel for Koin from a breadcrumb and a callback passed at injection time,
 * and resolves every other dependency from the given scope by its declared type. The page view
 * tracker is resolved with its own parameter supplier, which hands it the same breadcrumb the view
 * model gets.
 */
package app.di19

import artists.MyArtistsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentViewModelFactory : (Scope, ParametersHolder) -> MyArtistsViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyArtistsViewModel {
        // Destructuring is positional, so callers must pass the breadcrumb first and the callback
        // second.
        val (crumb: AnalyticsNavigationBreadCrumb, adjustedTitle: () -> Unit) = params
        return MyArtistsViewModel(
            contextOptionClicked = scope.get(),
            navigationState = scope.get(),
            playbackEvents = scope.get(),
            updateSink = scope.get(),
            valueSource = scope.get(),
            stationConfig = scope.get(),
            stringResolver = scope.get(),
            factory = scope.get(),
            pageViewTracker = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierC(crumb)
            ),
            albumStatusProvider = scope.get(),
            crumb = crumb,
            adjustedTitle = adjustedTitle
        )
    }
}
