/*
 * Assembles a ChartPageViewModel. The chart link and breadcrumb come from the caller's a_2 params
 * by position. The other nine dependencies are requested by class from the scope. The breadcrumb
 * is used twice: it goes straight to the view model, and it is wrapped in a BreadCrumbSupplier as
 * the parameter source for the PageViewTracker lookup.
 */
package navigation.di

import app.chartpage.ui.ChartPageViewModel
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.offlinedownload.ContentPagePlayUseCase
import app.playlist.PlayableClickUseCase
import app.chart.page.ChartPageUseCase
import content.navigation.NavigationStateProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import app.rx.ZenvaLixConfig
import um0.a_2
import playqueue.d_2

internal object ChartViewModelDefinition : Function2<d_2, a_2, ChartPageViewModel> {

    override fun invoke(viewModelScope: d_2, params: a_2): ChartPageViewModel {
        // Positions are fixed: index 0 is read as the ContentLink.Chart and index 1 as the
        // breadcrumb, so callers must supply them in that order.
        val chartContentLink: ContentLink.Chart = params.a(0, ContentLink.Chart::class)
        val crumb: AnalyticsNavigationBreadCrumb = params.a(1, AnalyticsNavigationBreadCrumb::class)
        val zenvaLixConfig: ZenvaLixConfig = viewModelScope.a(null, ZenvaLixConfig::class, null)
        val navigationStateProvider: NavigationStateProvider = viewModelScope.a(null, NavigationStateProvider::class, null)
        val contextOptionClickedFactory: ContextOptionClickedFactory = viewModelScope.a(null, ContextOptionClickedFactory::class, null)
        val errorStateFactory: ErrorStateFactory = viewModelScope.a(null, ErrorStateFactory::class, null)
        val contentPagePlayUseCase: ContentPagePlayUseCase = viewModelScope.a(null, ContentPagePlayUseCase::class, null)
        val clickUseCase: PlayableClickUseCase = viewModelScope.a(null, PlayableClickUseCase::class, null)
        val chartUseCase: ChartPageUseCase = viewModelScope.a(null, ChartPageUseCase::class, null)
        val queueEventConsumer: QueueEventConsumer = viewModelScope.a(null, QueueEventConsumer::class, null)
        // This is the only lookup with a non-null first argument. It hands over a
        // BreadCrumbSupplier for this same crumb, so the tracker is requested together with this
        // page's breadcrumb.
        val pageViewEventTracker: PageViewTracker = viewModelScope.a(BreadCrumbSupplier(crumb), PageViewTracker::class, null)

        // contentPagePlayUseCase and playableClickUseCase appear here in the reverse order of
        // their lookups; the named arguments keep each one in its own parameter.
        return ChartPageViewModel(
            analyticsNavigationBreadCrumb = crumb,
            chartLink = chartContentLink,
            zenvaLixConfig = zenvaLixConfig,
            navigationStateProvider = navigationStateProvider,
            contextOptionClickedFactory = contextOptionClickedFactory,
            errorStateFactory = errorStateFactory,
            playableClickUseCase = clickUseCase,
            contentPagePlayUseCase = contentPagePlayUseCase,
            chartPageUseCase = chartUseCase,
            queueEventConsumer = queueEventConsumer,
            pageViewTracker = pageViewEventTracker
        )
    }
}
