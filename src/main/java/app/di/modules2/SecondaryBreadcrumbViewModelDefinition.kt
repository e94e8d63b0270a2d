/*
 * Koin definition that builds a MyPlaylistsViewModel from a breadcrumb and an options factory
 * passed as parameters. Each dependency is first resolved into a typed local, so each lookup's
 * type comes from its variable rather than its position, and the locals are then passed in the
 * constructor's own order. The navigation use case is not looked up directly but built as a
 * NavigateToDownloadedContentPageCompletable from two scope lookups. The page view tracker is
 * resolved with parameters derived from the breadcrumb through BreadcrumbProvider.
 */
package app.di.modules2

import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.calveza.QueueEventConsumer
import app.contentnavigation.NavigateToContentPageUseCase
import app.contentnavigation.NavigateToDownloadedContentPageCompletable
import app.downloads.nav.MyPlaylistsViewModel
import app.events.PageViewTracker
import music.analytics.model.AnalyticsNavigationBreadCrumb
import offline.downloads.PlaylistsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playlists.DownloadedPlaylistsUseCase
import app.rx.ZenvaLixConfig
import strings.StringResolver

/**
 * The breadcrumb must be the first parameter and the options factory the second.
 */
val SecondaryBreadcrumbViewModelDefinition: Scope.(ParametersHolder) -> MyPlaylistsViewModel = { (navigationBreadCrumb: AnalyticsNavigationBreadCrumb, optionsContainerFactory: () -> Unit) ->
    // Resolved in this order before being passed to the constructor in a different order
    val downloadedPlaylistsUseCase: DownloadedPlaylistsUseCase = get()
    val contextOptionClickedFactory: ContextOptionClickedFactory = get()
    val playbackEventConsumer: PlaybackEventConsumer = get()
    val queueEventConsumer: QueueEventConsumer = get()
    val stringResolver: StringResolver = get()
    val navigateToContentPageUseCase: NavigateToContentPageUseCase = NavigateToDownloadedContentPageCompletable(get(), get())
    val zenvaLixConfig: ZenvaLixConfig = get()
    val playlistsSource: PlaylistsSource = get()
    val pageViewTracker: PageViewTracker = get(parameters = BreadcrumbProvider(navigationBreadCrumb))
    MyPlaylistsViewModel(navigationBreadCrumb, downloadedPlaylistsUseCase, playlistsSource, contextOptionClickedFactory, playbackEventConsumer, queueEventConsumer, stringResolver, navigateToContentPageUseCase, zenvaLixConfig, optionsContainerFactory, pageViewTracker)
}
