/*
 * Binds, in one Koin module, the interfaces that the downloads and my music pages ask for to the
 * classes that implement them, along with the view models of the downloads page and of its
 * downloaded albums, playlists, tracks and single playlist pages. Factories build a new object on
 * every request, and each get() is resolved by type when the definition runs, so the order of the
 * declarations here does not decide what is found. The singles (the analytics and config clients,
 * the syncing tracker, the flag store and the event bus) are built once and then shared by every
 * requester. The view models declared with lambdas take their breadcrumb and other call-site
 * values as parameters, and pass the breadcrumb on to one dependency through parametersOf.
 */
package app.downloads.di

import app.airplanemode.state.AirplaneModeToggleImpl
import app.airplanemode.state.AirplaneModeToggle
import app.cache.di.ScopedDefinitionP0
import app.cache.di.ContextBoundDefinitionQ0
import app.cache.di.ScopedDefinitionR0
import app.cache.di.ScopedDefinitionS0
import downloadstorage.StorageMigration
import downloadstorage.StoragePathProvider
import settings.download.DownloadItemsSource
import app.download.hls.BooleanProvider
import storage.FlagStoreImpl
import storage.FlagStore
import app.download.hls.DownloadRequestMapper
import app.download.hls.DownloadRequestConverter
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCase
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCaseImpl
import downloads.tracking.ObserveTrackDownloadsUseCase
import app.clients.AnalyticsClient
import app.clients.ConfigClient
import navigation.popcount.PopCountConsumer
import navigation.popcount.PopCountObserver
import app.mapping.ConnectionTypeBuildAdapter
import app.mapping.ConnectionTypeFactory
import app.mapping.ConnectionTypeProvider
import app.playlists.mine.MyPlaylistMapper
import app.playlists.mine.PlaylistIdToPlaylistMapper
import app.sync.FlagSource
import app.sync.TrackCountSource
import app.syncstate.SyncingTracker
import app.syncstate.SyncingTrackerApi
import app.mapping.ConnectionTypeBuilder
import app.offlinedownload.DialogFactory
import app.offlinedownload.DialogFactoryImpl
import app.sync.AlbumChangeConsumer
import app.sync.AlbumStatusProvider
import app.sync.AlbumStatusSource
import app.sync.AlbumSyncSource
import app.sync.ArtistChangeConsumer
import app.sync.ArtistStatusSource
import app.sync.ArtistSyncSource
import app.sync.StatusProvider
import downloads.bus.ClearMediaBuilder
import downloads.bus.EventBus
import soltanex.music.downloads_api.data.model.MiraVikRepository
import org.koin.dsl.module
import app.mymusic.offline.DownloadQueueBreadcrumbListener
import app.mymusic.offline.DownloadQueueClickHandler
import app.mymusic.offline.DownloadTracksUseCase
import app.mymusic.offline.DownloadingStatusProvider
import app.mymusic.offline.DownloadingStatusSource
import app.mymusic.offline.DownloadsEmptyStateProvider
import app.mymusic.offline.DownloadsEmptyStateSource
import app.mymusic.offline.FavoriteTracksSectionSource
import app.mymusic.offline.MyMusicNavigationHandler
import app.mymusic.offline.MyMusicPageSource
import app.mymusic.offline.MyTracksBreadcrumbListener
import app.mymusic.offline.MyTracksClickHandler
import app.mymusic.offline.OfflineCollectionsSectionProvider
import app.mymusic.offline.OfflineCollectionsSectionSource
import app.mymusic.offline.PlaylistsSectionProvider
import app.mymusic.offline.PlaylistsSectionSource
import app.mymusic.offline.SectionsProvider
import app.mymusic.offline.TracksSectionProvider
import downloads.TrackDownloadsSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import zalritra.ZalriTraViewModel
import app.download.DownloadStatusMapper
import navigation.ArtistRadioConfig
import app.di17.NavigateBackDefinition
import pm0.fromKoin
import album.downloads.domain.AlbumsUseCase
import album.downloads.domain.AlbumsUseCaseImpl
import app.di.modules2.BreadcrumbViewModelDefinition
import app.contentnavigation.NavigateToDownloadedContentPageCompletable
import app.di.modules2.SecondaryBreadcrumbViewModelDefinition
import playlists.DownloadedPlaylistsUseCase
import playlists.DownloadedPlaylistsUseCaseImpl
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import downloads.sorting.MyDownloadedTracksViewModel
import tracklist.TrackListLoader
import tracklist.TrackListProvider
import app.downloaded.playlist.LanriTecPageViewModel
import downloads.ui.offline.PlaylistPageLoader
import downloads.ui.offline.PlaylistPageUseCase
import music.content_api.contentItem.ContentLink

/** What the downloads' classes take beside DownloadsModule.kt's bindings: app/di17's download toggle, the sync's status sources, the download notification's inputs and the downloads page (as the modules that are out of the build bind them). */
val offlineTrackStoreModule = module {
    // as app/di17/AppModule binds it: the my tracks page's download toggle
    factory<DownloadStatusMapper> { offlineCollectionsViewModel(it) }
    // A new DialogFactoryImpl is built per request from two arguments that the container resolves
    // by type; a missing binding fails when the request runs, not when the module loads.
    factory<DialogFactory> { DialogFactoryImpl(get(), get()) }
    // ConnectionTypeBuilder requests get the adapter, built from one resolved dependency.
    factory<ConnectionTypeBuilder> { ConnectionTypeBuildAdapter(get()) }
    // Built once, on first request, and shared: every object that asks for AnalyticsClient gets
    // this same instance.
    single { AnalyticsClient() }
    // Each StatusProvider request builds a new ArtistChangeConsumer, so whatever it keeps in its
    // own fields is not shared between requesters.
    factory<StatusProvider> { ArtistChangeConsumer(get()) }
    factory<ArtistStatusSource> { ArtistSyncSource(get()) }
    // One ConfigClient for the container's whole life, like AnalyticsClient above.
    single { ConfigClient() }
    factory<AlbumStatusProvider> { AlbumChangeConsumer(get()) }
    factory<AlbumStatusSource> { AlbumSyncSource(get()) }
    factory<MyPlaylistMapper> { PlaylistIdToPlaylistMapper(get()) }
    // As a single, every requester of SyncingTrackerApi reaches the same tracker and sees what any
    // other has recorded in it.
    single<SyncingTrackerApi> { SyncingTracker() }
    factory<FlagSource> { TrackCountSource(get()) }
    factory<ConnectionTypeFactory> { ConnectionTypeProvider(get()) }
    factory<PopCountConsumer> { PopCountObserver(get()) }
    factory<ObserveOngoingTrackDownloadCountUseCase> { ObserveOngoingTrackDownloadCountUseCaseImpl(get()) }
    // Bound under its own class with no interface, so callers ask for ObserveTrackDownloadsUseCase
    // directly.
    factory { ObserveTrackDownloadsUseCase(get()) }
    factory<DownloadRequestConverter> { DownloadRequestMapper() }
    // One FlagStoreImpl is shared by all requesters, so a flag written through one of them is read
    // back through any other.
    single<FlagStore> { FlagStoreImpl() }
    // The one EventBus instance, which the ClearMediaBuilder binding below also hands out.
    single { EventBus() }
    // Resolves the single EventBus rather than building one, so ClearMediaBuilder callers and
    // EventBus callers reach the same object; constructing EventBus() here would split them.
    factory<ClearMediaBuilder> { get<EventBus>() }
    // Hands the current Koin scope and the request's parameters to ScopedDefinitionP0, which
    // builds the BooleanProvider from them.
    factory<BooleanProvider> { ScopedDefinitionP0(this, it) }
    factory<AirplaneModeToggle> { AirplaneModeToggleImpl(get()) }
    // TrackDownloadsSource requests are answered with whatever a MiraVikRepository request yields,
    // so its lifetime follows that binding.
    factory<TrackDownloadsSource> { get<MiraVikRepository>() }
    // The downloads page (as app/di/modules2/ViewModelModulesInit binds it): its view model and sections.
    viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
        ZalriTraViewModel(breadCrumb, get(), get(), get(), get(), get(), NavigateToDownloadedContentPageCompletable(get(), get()), get(), get(), get(), get { parametersOf(breadCrumb) })
    }
    // The same scope-and-parameters hand-off as the BooleanProvider binding, here through
    // NavigateBackDefinition.fromKoin.
    factory<ArtistRadioConfig> { NavigateBackDefinition.fromKoin(this, it) }
    // MyMusicPageSource needs seven constructor arguments, and each is resolved by type whenever a
    // SectionsProvider is requested.
    factory<SectionsProvider> { MyMusicPageSource(get(), get(), get(), get(), get(), get(), get()) }
    factory<DownloadsEmptyStateProvider> { DownloadsEmptyStateSource(get()) }
    factory<DownloadingStatusProvider> { DownloadingStatusSource(get(), get(), get()) }
    factory<TracksSectionProvider> { FavoriteTracksSectionSource(get(), get(), get(), get(), get(), get()) }
    factory<OfflineCollectionsSectionProvider> { OfflineCollectionsSectionSource(get(), get(), get(), get(), get()) }
    factory<PlaylistsSectionProvider> { PlaylistsSectionSource(get(), get(), get(), get()) }
    // MyMusicNavigationHandler requests are served by DownloadTracksUseCase, so the page's
    // navigation goes through that class.
    factory<MyMusicNavigationHandler> { DownloadTracksUseCase(get(), get(), get()) }
    factory<DownloadQueueBreadcrumbListener> { DownloadQueueClickHandler(get(), get(), get()) }
    factory<MyTracksBreadcrumbListener> { MyTracksClickHandler(get(), get(), get()) }
    // The downloaded albums page (the albums row's show all): its view model and rows.
    viewModel(definition = BreadcrumbViewModelDefinition)
    // The albums page's loading, built from three resolved dependencies.
    factory<AlbumsUseCase> { AlbumsUseCaseImpl(get(), get(), get()) }
    // The downloaded playlists page (the playlists row's show all): its view model and rows.
    viewModel(definition = SecondaryBreadcrumbViewModelDefinition)
    factory<DownloadedPlaylistsUseCase> { DownloadedPlaylistsUseCaseImpl(get(), get()) }
    // The downloaded tracks page (the tracks row's show all; as app/di/modules2/ViewModelModulesInit binds it): its view model and rows.
    viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb, sortAction: () -> Unit) ->
        MyDownloadedTracksViewModel(breadCrumb, get(), get(), get(), get(), get(), ScopedExecutor.create(DispatchScope.MainScope), get(), get(), get(), sortAction, get(), get { parametersOf(breadCrumb) })
    }
    // TrackListProvider for the downloaded tracks page, with a new TrackListLoader built each
    // time.
    factory<TrackListProvider> { TrackListLoader(get(), get(), get(), get()) }
    // The downloaded playlist page (a downloaded playlist tapped; as app/di/modules2/ViewModelModulesInit binds it): its view model and rows.
    viewModel { (playlistLink: ContentLink.Playlist, breadCrumb: AnalyticsNavigationBreadCrumb) ->
        LanriTecPageViewModel(playlistLink, breadCrumb, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get { parametersOf(breadCrumb) })
    }
    // PlaylistPageUseCase for the downloaded playlist page; PlaylistPageLoader takes seven
    // resolved dependencies.
    factory<PlaylistPageUseCase> { PlaylistPageLoader(get(), get(), get(), get(), get(), get(), get()) }
    // The downloads' storage (DownloadsStorageInitializer's mover, as app/cache/di's definitions make them): each option's folder, the options and the mover that clears the unused ones.
    factory<StoragePathProvider> { ContextBoundDefinitionQ0(this, it) }
    // Like the BooleanProvider binding, this passes the scope and parameters on to
    // ScopedDefinitionR0.
    factory<DownloadItemsSource> { ScopedDefinitionR0(this, it) }
    // ScopedDefinitionS0 gets the same scope-and-parameters pair and builds the StorageMigration
    // from it.
    factory<StorageMigration> { ScopedDefinitionS0(this, it) }
}
