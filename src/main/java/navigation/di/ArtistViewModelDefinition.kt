package navigation.di

import app.artistpage.ArtistPageViewModel
import app.artistpage2.ArtistPageLoader
import app.artistpage2.ArtistPageUseCase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import um0.a_2
import playqueue.d_2

/**
 * Builds the artist page's view model from the fragment's two parameters (the artist link, then the
 * breadcrumb) and the scope's inputs; the page view tracker gets the breadcrumb as the chart's does.
 */
internal object ArtistViewModelDefinition : Function2<d_2, a_2, ArtistPageViewModel> {

    override fun invoke(scope: d_2, params: a_2): ArtistPageViewModel {
        val crumb: AnalyticsNavigationBreadCrumb = params.a(1, AnalyticsNavigationBreadCrumb::class)
        return ArtistPageViewModel(
            params.a(0, ContentLink.Artist::class),
            crumb,
            scope.a(null, app.calveza.QueueEventConsumer::class, null),
            scope.a(null, app.rx.ZenvaLixConfig::class, null),
            scope.a(null, app.calveza.ContextOptionClickedFactory::class, null),
            scope.a(null, content.navigation.NavigationStateProvider::class, null),
            scope.a(null, app.favourites2.RemoveFavouriteChecker::class, null),
            scope.a(null, app.favourites2.FavouriteToggleFlow::class, null),
            scope.a(null, zenvalix.ZenvaLixSettings::class, null),
            scope.a(null, app.errorstate.ErrorStateFactory::class, null),
            scope.a(null, ArtistPageUseCase::class, null),
            scope.a(BreadCrumbSupplier(crumb), app.events.PageViewTracker::class, null),
            scope.a(null, app.contentnavigation.NavigateToContentPageListener::class, null)
        )
    }
}

/** Builds the artist page's loader over the artist page source and the favourite, player and show-all inputs. */
internal object ArtistPageUseCaseDefinition : Function2<d_2, a_2, ArtistPageLoader> {

    override fun invoke(scope: d_2, params: a_2) = ArtistPageLoader(
        scope.a(null, artist.content.ArtistLinkSource::class, null),
        scope.a(null, app.playqueue.addtracks.PlayerStateObservable::class, null),
        scope.a(null, app.talletia.ShowAllNavigator::class, null),
        scope.a(null, app.library.favourites.ContentFavouriteObserver::class, null),
        scope.a(null, resources.StringResolver::class, null)
    )
}
