/*
 * Creates a MyTracksViewModel for Koin, taking a breadcrumb and a callback from the injection
 * parameters and resolving the remaining collaborators from the scope by their declared types. The
 * page view tracker is resolved with a supplier that wraps the same breadcrumb, so the tracker's
 * definition receives it as its parameter.
 */
package app.di19

import music.analytics.model.AnalyticsNavigationBreadCrumb
import mytracks.ui.MyTracksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelFactory : (Scope, ParametersHolder) -> MyTracksViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MyTracksViewModel {
        // The order is fixed: breadcrumb, then callback, and the caller must build its parameters
        // to match.
        val (crumb: AnalyticsNavigationBreadCrumb, adjustedTitle: () -> Unit) = params
        return MyTracksViewModel(
            navigationState = scope.get(),
            contextOptionClicked = scope.get(),
            playbackEventConsumer = scope.get(),
            radioSettings = scope.get(),
            valueSource = scope.get(),
            updateSink = scope.get(),
            radioStationConfig = scope.get(),
            offlineFlagSource = scope.get(),
            albumStatusProvider = scope.get(),
            tracksFeature = scope.get(),
            stringResolver = scope.get(),
            downloadStatusMapper = scope.get(),
            pageViewTracker = scope.get(
                qualifier = null, parameters = BreadCrumbSupplierB(crumb)
            ),
            baseNavigationBreadCrumb = crumb,
            adjustedTitle = adjustedTitle
        )
    }
}
