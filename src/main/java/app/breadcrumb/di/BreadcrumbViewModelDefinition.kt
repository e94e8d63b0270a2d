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
import app.clicks.ClickEventPublisher
import app.errorstate.ErrorStateFactory
import app.tracking.TrackingEventSink
import app.events.PageViewTracker
import app.usecase.SearchHistoryBuilder
import app.config.AppConfigSource
import app.search.results.SearchResultsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Builds a SearchResultsViewModel from the root scope. The caller must pass an
 * AnalyticsNavigationBreadCrumb as the first parameter.
 */
internal object BreadcrumbViewModelDefinition : (Scope2, ParametersHolder) -> SearchResultsViewModel {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): SearchResultsViewModel {

        // Destructuring reads the first parameter. The same crumb goes both to the tracker and to
        // the view model.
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

        // The tracker is resolved with the crumb as its parameter, so each view model gets a
        // tracker for its own breadcrumb.
        val pageViewTracker = scope2.get<PageViewTracker>(parameters = factory2)
        val builder3 = scope2.get<SearchHistoryBuilder>()
        val source = scope2.get<AppConfigSource>()

        // ContextOptionClickedFactory fills openSettingsHandler and SearchStateBuilder fills
        // categoryStateBuilder. Keep these pairings in step with the constructor when changing it.
        return SearchResultsViewModel(
            navigationStateProvider = provider,
            openSettingsHandler = builder,
            zenvaLixConfig = config,
            previewRepository = repository,
            clearHistoryUseCase = usecase,
            showAllNavigator = navigator,
            categoryStateBuilder = builder2,
            stringResolver = resolver,
            errorStateFactory = factory,
            clickEventPublisher = publisher,
            trackingEventSink = sink,
            pageViewTracker = pageViewTracker,
            searchHistoryBuilder = builder3,
            appConfigSource = source,
            crumb = breadcrumb
        )
    }
}
