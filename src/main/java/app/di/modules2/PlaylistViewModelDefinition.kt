package app.di.modules2

import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.downloaded.playlist.LanriTecPageViewModel
import downloads.ui.offline.PlaylistPageUseCase
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveFavouriteChecker
import app.offlinedownload.DownloadToggleUseCase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import offline.downloads.PlaylistOfflineLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.rx.ZenvaLixConfig
import zenvalix.ZenvaLixSettings

/**
 * Unlike the other breadcrumb definitions, this one takes the playlist first and the breadcrumb
 * second, so callers must pass them in that order. Each get() is typed by its local variable, so
 * the order of resolution is free. The constructor order is not: it starts with zenvaLixConfig
 * and queueEventConsumer and ends with pageViewTracker. The tracker's parameters come from the
 * breadcrumb.
 */
val PlaylistViewModelDefinition: Scope.(ParametersHolder) -> LanriTecPageViewModel = { (playlistData: ContentLink.Playlist, navigationBreadcrumb: AnalyticsNavigationBreadCrumb) ->
    // Resolved in this order before being passed to the constructor in a different order
    val favouriteToggleFlow: FavouriteToggleFlow = get()
    val zenvaLixConfig: ZenvaLixConfig = get()
    val queueEventConsumer: QueueEventConsumer = get()
    val errorStateFactory: ErrorStateFactory = get()
    val downloadToggleUseCase: DownloadToggleUseCase = get()
    val removeFavouriteChecker: RemoveFavouriteChecker = get()
    val contextOptionClickedFactory: ContextOptionClickedFactory = get()
    val playlistPageUseCase: PlaylistPageUseCase = get()
    val zenvaLixSettings: ZenvaLixSettings = get()
    val playlistOfflineLookup: PlaylistOfflineLookup = get()
    val pageViewTracker: PageViewTracker = get(parameters = SecondaryBreadcrumbProvider(navigationBreadcrumb))
    LanriTecPageViewModel(playlistData, navigationBreadcrumb, zenvaLixConfig, queueEventConsumer, contextOptionClickedFactory, removeFavouriteChecker, favouriteToggleFlow, errorStateFactory, playlistPageUseCase, zenvaLixSettings, downloadToggleUseCase, playlistOfflineLookup, pageViewTracker)
}
