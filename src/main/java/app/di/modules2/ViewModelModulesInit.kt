/*
 * Registers the offline downloads ViewModels in a Koin module, together with the factories that
 * build their collaborators. Each of the six viewModel definitions takes an analytics breadcrumb
 * at creation time and passes it on, through parametersOf, to one of its own dependencies. Every
 * other constructor argument is resolved from the graph when the ViewModel is built. Each factory
 * definition below them creates a new object every time it is resolved, and eleven of the thirteen
 * bind an implementation to an interface type.
 */
package app.di.modules2

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import album.page.DownloadedAlbumViewModel
import downloads.albums.showall.AlbumsViewModel
import app.downloaded.playlist.LanriTecPageViewModel
import app.downloads.nav.MyPlaylistsViewModel
import downloads.sorting.MyDownloadedTracksViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import zalritra.ZalriTraViewModel
import mymusicoffline.AlbumsClickHandler
import app.mymusic.offline.DownloadQueueBreadcrumbListener
import app.mymusic.offline.DownloadQueueClickHandler
import app.mymusic.offline.DownloadingStatusProvider
import app.mymusic.offline.DownloadsEmptyStateProvider
import app.mymusic.offline.FavoriteTracksSectionSource
import app.mymusic.offline.MyMusicNavigationHandler
import app.mymusic.offline.MyTracksBreadcrumbListener
import app.mymusic.offline.OfflineCollectionsSectionProvider
import app.mymusic.offline.OfflineCollectionsSectionSource
import mymusicoffline.PlaylistsClickHandler
import app.mymusic.offline.PlaylistsSectionProvider
import app.mymusic.offline.PlaylistsSectionSource
import app.mymusic.offline.SectionsProvider
import mymusicoffline.SectionsProviderImpl
import app.mymusic.offline.TracksSectionProvider
import offlinealbums.AlbumsUseCase
import offlinealbums.AlbumsUseCaseImpl
import downloads.ui.offline.AlbumPageLoader
import downloads.ui.offline.AlbumPageUseCase
import downloads.ui.offline.PlaylistPageLoader
import downloads.ui.offline.PlaylistPageUseCase
import offlinesources.DownloadsAlbumSearchSource
import offlinesources.DownloadsPlaylistCollectionSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import playlists.DownloadedPlaylistsUseCase
import playlists.DownloadedPlaylistsUseCaseImpl
import strings.StringResolver
import tracklist.TrackListLoader
import tracklist.TrackListProvider

/**
 * Serves as the module's declaration block. viewModelModule hands this object to module(), which
 * calls invoke with the module being built, so every definition below is registered at that point.
 */
internal object ViewModelModulesInit : (Module) -> Unit {
    override fun invoke(mod: Module) {
        // ViewModels
        with(mod) {
            // Callers must pass exactly one AnalyticsNavigationBreadCrumb. The ten plain get()
            // calls are matched to constructor parameters by position and resolved by each
            // parameter's type, and the last argument gets the same breadcrumb through
            // parametersOf. Koin serves ViewModels through the owner's ViewModelStore, so a later
            // request from the same owner reuses the first instance and ignores the parameters
            // passed with it.
            viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
                ZalriTraViewModel(
                    breadCrumb,
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get { parametersOf(breadCrumb) },
                )
            }

            // Parameters are destructured in order: the breadcrumb first, then a function that
            // returns a breadcrumb. Only the first value reaches the page view tracker, while the
            // function is handed to the ViewModel unchanged. The executor is not taken from the
            // graph; ScopedExecutor.create on the Main scope is called each time this definition
            // builds a ViewModel.
            viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb, updatedBreadcrumb: () -> AnalyticsNavigationBreadCrumb) ->
                MyDownloadedTracksViewModel(
                    breadcrumb = breadCrumb,
                    zenvaLixConfig = get(),
                    trackListProvider = get(),
                    contextOptionsClickedFactory = get(),
                    queueEventConsumer = get(),
                    scopedExecutorFactory = ScopedExecutor.create(DispatchScope.Main),
                    zenvaLixSettings = get(),
                    pageViewTracker = get { parametersOf(breadCrumb) },
                    playbackEventConsumer = get(),
                    downloadStatusMapper = get(),
                    settingUpdateSink = get(),
                    settingValueSource = get(),
                    updatedBreadcrumb = updatedBreadcrumb,
                )
            }

            // Needs the album link first and the breadcrumb second. Each destructured value is
            // cast to its declared type, so a caller that passes them the other way round fails
            // when the parameters are read.
            viewModel { (albumLink: ContentLink.Album, breadCrumb: AnalyticsNavigationBreadCrumb) ->
                DownloadedAlbumViewModel(
                    albumLink = albumLink,
                    breadcrumb = breadCrumb,
                    trackOfflineChecker = get(),
                    favouriteToggleFlow = get(),
                    zenvaLixConfig = get(),
                    queueEventConsumer = get(),
                    errorStateFactory = get(),
                    albumPageUseCase = get(),
                    removeFavouriteChecker = get(),
                    contextOptionsClickedFactory = get(),
                    zenvaLixSettings = get(),
                    albumOfflineLookupSource = get(),
                    downloadToggleUseCase = get(),
                    pageViewTracker = get { parametersOf(breadCrumb) },
                )
            }

            // Takes only the breadcrumb, which is forwarded solely to the page view tracker. The
            // other three arguments come from the graph by their parameter types.
            viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
                AlbumsViewModel(
                    breadcrumb = breadCrumb,
                    breadcrumbListener = get(),
                    albumsUseCase = get(),
                    errorStateFactory = get(),
                    pageViewTracker = get { parametersOf(breadCrumb) },
                )
            }

            // Follows the same single-breadcrumb contract as the albums screen above, with its own
            // listener, use case and error state factory resolved by type.
            viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
                MyPlaylistsViewModel(
                    breadcrumb = breadCrumb,
                    breadcrumbListener = get(),
                    playlistsUseCase = get(),
                    errorStateFactory = get(),
                    pageViewTracker = get { parametersOf(breadCrumb) },
                )
            }

            // Takes the playlist link, then the breadcrumb, in the same order the album page uses,
            // so both detail screens are opened link first.
            viewModel { (playlistLink: ContentLink.Playlist, breadCrumb: AnalyticsNavigationBreadCrumb) ->
                LanriTecPageViewModel(
                    playlistLink = playlistLink,
                    breadcrumb = breadCrumb,
                    zenvaLixConfig = get(),
                    favouriteToggleFlow = get(),
                    playlistPageUseCase = get(),
                    queueEventConsumer = get(),
                    removeFavouriteChecker = get(),
                    errorStateFactory = get(),
                    downloadToggleUseCase = get(),
                    downloadTracksUseCase = get(),
                    zenvaLixSettings = get(),
                    contextOptionsClickedFactory = get(),
                    playlistOfflineLookup = get(),
                    pageViewTracker = get { parametersOf(breadCrumb) },
                )
            }

            // Registered under its own class rather than an interface, so consumers must ask for
            // DownloadingStatusProvider itself.
            factory {
                DownloadingStatusProvider(
                    zenvaLixConfig = get(),
                    breadcrumbListener = get(),
                    settingValueSource = get(),
                    stringResolver = get(),
                    trackOfflineChecker = get(),
                    downloadingStatusTracker = get(),
                )
            }
            // Also registered under its concrete class, and built from four dependencies resolved
            // by their parameter types.
            factory {
                DownloadsEmptyStateProvider(
                    userRepository = get(),
                    stringResolver = get(),
                    musicRepository = get(),
                    breadcrumbListener = get(),
                )
            }
            // A request for the SectionsProvider interface builds a SectionsProviderImpl, with its
            // three section providers resolved by their parameter types at that moment.
            factory<SectionsProvider> {
                SectionsProviderImpl(
                    tracksSectionProvider = get(),
                    offlineCollectionsSectionProvider = get(),
                    playlistsSectionProvider = get(),
                )
            }
            // The explicit type argument makes Koin look up the DownloadsAlbumSearchSource
            // definition, whatever type the searchSource parameter declares. If no loaded module
            // provides it, resolution fails when an AlbumsUseCase is requested.
            factory<AlbumsUseCase> {
                AlbumsUseCaseImpl(
                    searchSource = get<DownloadsAlbumSearchSource>(),
                    stringResolver = get(),
                )
            }
            // Uses the same explicit lookup, here keyed to DownloadsPlaylistCollectionSource for
            // the playlist collection source.
            factory<DownloadedPlaylistsUseCase> {
                DownloadedPlaylistsUseCaseImpl(
                    playlistCollectionSource = get<DownloadsPlaylistCollectionSource>(),
                    stringResolver = get(),
                )
            }
            // Requests for TracksSectionProvider get a FavoriteTracksSectionSource. Its six
            // arguments are positional, so their count must match the constructor's parameters.
            factory<TracksSectionProvider> {
                FavoriteTracksSectionSource(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Requests for OfflineCollectionsSectionProvider get an
            // OfflineCollectionsSectionSource built from five positional dependencies.
            factory<OfflineCollectionsSectionProvider> {
                OfflineCollectionsSectionSource(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Requests for PlaylistsSectionProvider get a PlaylistsSectionSource built from four
            // positional dependencies.
            factory<PlaylistsSectionProvider> {
                PlaylistsSectionSource(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Any consumer of MyMusicNavigationHandler receives a DownloadQueueClickHandler built
            // from three positional dependencies.
            factory<MyMusicNavigationHandler> {
                DownloadQueueClickHandler(
                    get(),
                    get(),
                    get(),
                )
            }
            // Requests for TrackListProvider are served by a new TrackListLoader.
            factory<TrackListProvider> {
                TrackListLoader(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Requests for AlbumPageUseCase are served by an AlbumPageLoader with six positional
            // dependencies.
            factory<AlbumPageUseCase> {
                AlbumPageLoader(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Requests for PlaylistPageUseCase are served by a PlaylistPageLoader with seven
            // positional dependencies.
            factory<PlaylistPageUseCase> {
                PlaylistPageLoader(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // Binds DownloadQueueBreadcrumbListener to AlbumsClickHandler. The three dependencies
            // are fetched into locals first and then passed by name, with the CategoryConfig going
            // to the categoryConfigs parameter.
            factory<DownloadQueueBreadcrumbListener> {
                val stringResolver = get<StringResolver>()
                val deepLinkHandler = get<DeepLinkHandler>()
                val categoryConfig = get<CategoryConfig>()
                AlbumsClickHandler(
                    categoryConfigs = categoryConfig,
                    stringResolver = stringResolver,
                    deepLinkHandler = deepLinkHandler,
                )
            }
            // Binds MyTracksBreadcrumbListener to PlaylistsClickHandler and resolves the same
            // three dependencies the same way as the definition above.
            factory<MyTracksBreadcrumbListener> {
                val stringResolver = get<StringResolver>()
                val deepLinkHandler = get<DeepLinkHandler>()
                val categoryConfig = get<CategoryConfig>()
                PlaylistsClickHandler(
                    categoryConfigs = categoryConfig,
                    stringResolver = stringResolver,
                    deepLinkHandler = deepLinkHandler,
                )
            }
        }
    }

}
