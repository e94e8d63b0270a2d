/*
 * Builds the NavigationViewModel from the given scope plus one caller-supplied parameter.
 */
package app.navigation

import app.rx.ZenvaLixConfig
import org.koin.core.parameter.parametersOf as createParameters
import settings.downloads.DownloadStateSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import navigation.NavigationViewModel
import app.events.PageViewTracker
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import navigation.popcount.PopCountConsumer
import xm0.d_2 as InjectionScope

/** Creates the [NavigationViewModel]; the bread crumb is passed as the first parameter. */
object NavigationViewModelFactory : Function2<InjectionScope, InjectionParameters, NavigationViewModel> {
    override fun invoke(scope: InjectionScope, parametersHolder: InjectionParameters): NavigationViewModel {
        // The caller must pass the bread crumb as the first parameter; it is destructured here and
        // reused twice below.
        val (breadCrumb: AnalyticsNavigationBreadCrumb) = parametersHolder
        val zenvaLixConfig = scope.get(null, ZenvaLixConfig::class, null) as ZenvaLixConfig
        // Served by NavigationModelFactory, as registered in the navigation module.
        val downloadStateSource = scope.get(null, DownloadStateSource::class, null) as DownloadStateSource
        // The same bread crumb is passed on as the PageViewTracker's parameters, so the tracker is
        // created for the crumb this view model serves.
        val pageViewTracker = scope.get(
            { createParameters(breadCrumb) },
            PageViewTracker::class,
            null
        ) as PageViewTracker
        val popCountConsumer = scope.get(null, PopCountConsumer::class, null) as PopCountConsumer
        return NavigationViewModel(
            zenvaLixConfig,
            breadCrumb,
            downloadStateSource,
            popCountConsumer,
            pageViewTracker,
        )
    }
}
