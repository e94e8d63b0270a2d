/*
 * Builds a SearchResultsViewModel for one breadcrumb. It resolves thirteen collaborators from the
 * scope, plus a PageViewTracker that receives the breadcrumb as its parameter. It mirrors
 * AnalyticsViewModelDefinition, but uses BreadcrumbFactory for the tracker's parameters and passes
 * constructor arguments by name. Registered as a factory, it runs on every request.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import content.navigation.NavigationStateProvider
import app.calveza.ContextOptionClickedFactory
import app.rx.ZenvaLixConfig
import app.usecase.ContentPreviewRepository
import app.usecase.ClearHistoryUseCase
import app.resources.StringResolver
import app.search2.SearchStateBuilder
import app.talletia.ShowAllNavigator
import app.clickevent.ClickEventPublisher
import app.errorstate.ErrorStateFactory
import app.tracking.TrackingEventSink
import app.events.PageViewTracker
import app.usecase.SearchHistoryBuilder
import app.config.AppConfigSource
import app.search.results.SearchResultsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal object BreadcrumbViewModelDefinition : (Scope2, ParametersHolder) -> SearchResultsViewModel {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): SearchResultsViewModel {

        // The breadcrumb must be the first value in the parameters. It is used twice: for the
        // tracker's parameters and as the view model's breadCrumb.
        val (breadcrumb: AnalyticsNavigationBreadCrumb) = parametersHolder

        val provider = scope2.get<NavigationStateProvider>()
        val builder = scope2.get<ContextOptionClickedFactory>()
        val config = scope2.get<ZenvaLixConfig>()

        val repository = scope2.get<ContentPreviewRepository>()
        val usecase = scope2.get<ClearHistoryUseCase>()
        val resolver = scope2.get<StringResolver>()

        val builder2 = scope2.get<SearchStateBuilder>()
        val navigator = scope2.get<ShowAllNavigator>()

        val publisher = scope2.get<ClickEventPublisher>()
        val factory = scope2.get<ErrorStateFactory>()
        val sink = scope2.get<TrackingEventSink>()

        val factory2 = BreadcrumbFactory(
            crumb = breadcrumb
        )

        // Wrapping the breadcrumb in BreadcrumbFactory lets the PageViewTracker definition receive
        // it as its first parameter, tying the tracker to this screen's breadcrumb.
        val pageViewTracker = scope2.get<PageViewTracker>(parameters = factory2)
        val builder3 = scope2.get<SearchHistoryBuilder>()
        val source = scope2.get<AppConfigSource>()

        // Named arguments bind each local to a parameter whose name differs from its type; for
        // example, NavigationStateProvider goes to contentItemUseCase and ZenvaLixConfig goes to
        // router. Change this mapping by name, not by position.
        return SearchResultsViewModel(
            contentItemUseCase = provider,
            contextOptionUseCase = builder,
            router = config,
            previewRepository = repository,
            clearHistoryUseCase = usecase,
            showAllNavigator = navigator,
            searchUseCase = builder2,
            stringProvider = resolver,
            errorMapper = factory,
            clickEventPublisher = publisher,
            analyticsLogger = sink,
            delegate = pageViewTracker,
            historyBuilder = builder3,
            settingsRepository = source,
            breadCrumb = breadcrumb
        )
    }
}
