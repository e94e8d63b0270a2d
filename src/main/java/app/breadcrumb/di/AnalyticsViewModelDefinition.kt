/*
 * Builds the ZenvoTorViewModel for one breadcrumb. It reads the breadcrumb from the call's
 * parameters and pulls six collaborators from the scope. It then hands the breadcrumb on to the
 * PageViewTracker definition through BreadcrumbTitleProvider. BreadcrumbModule registers this
 * object as a factory, so every request runs it again and yields a new view model.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import app.events.PageViewTracker
import app.search.results.ZenvoTorViewModel
import app.search2.SearchStateSource
import app.search2.CategoryStateBuilder
import content.navigation.NavigationStateProvider
import app.deeplink3.OpenSettingsHandler
import app.playqueue.state.PlayQueueStateBuilder
import auth.SessionInfoSource
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Builds a ZenvoTorViewModel. The caller must pass an AnalyticsNavigationBreadCrumb as the first
 * parameter.
 */
internal object AnalyticsViewModelDefinition : (Scope2, ParametersHolder) -> ZenvoTorViewModel {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): ZenvoTorViewModel {

        // Destructuring reads the first value held by the parameters as the breadcrumb; nothing
        // else in the holder is used.
        val (breadcrumb: AnalyticsNavigationBreadCrumb) = parametersHolder

        val contextProvider = scope2.get<SearchStateSource>()

        val navigation = scope2.get<NavigationStateProvider>()
        val handler = scope2.get<OpenSettingsHandler>()

        val builder = scope2.get<CategoryStateBuilder>()
        val library = scope2.get<SessionInfoSource>()
        val builder2 = scope2.get<PlayQueueStateBuilder>()

        val provider = BreadcrumbTitleProvider(
            crumb = breadcrumb
        )

        // The tracker is resolved with the breadcrumb wrapped as its own parameters, so its
        // definition receives the same breadcrumb this view model gets.
        val viewModel = scope2.get<PageViewTracker>(parameters = provider)

        // Arguments are positional, so this list must follow the constructor's parameter order;
        // reordering the locals above changes nothing, but reordering this list does.
        return ZenvoTorViewModel(
            breadcrumb,
            navigation,
            contextProvider,
            handler,
            builder,
            library,
            builder2,
            viewModel
        )
    }
}
