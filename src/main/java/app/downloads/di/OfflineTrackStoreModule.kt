package app.downloads.di

import app.airplanemode.state.AirplaneModeToggleImpl
import app.airplanemode.state.AirplaneModeToggle
import app.cache.di.ScopedDefinitionP0
import app.download.hls.BooleanProvider
import storage.FlagStoreImpl
import storage.FlagStore
import app.playback.notification.DownloadChannelNameSource
import downloadnotification.DownloadNotificationFactory
import app.download.hls.DownloadRequestMapper
import app.download.hls.DownloadRequestConverter
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCase
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCaseImpl
import app.clients.AnalyticsClient
import app.clients.ConfigClient
import app.downloads.offline.StopDownloadPolicy
import app.downloads.offline.StopDownloadSessionAction
import app.downloads.offline.StopDownloadSessionActionImpl
import app.downloads.offline.StopDownloadUseCase
import app.downloads.offline.DownloadPermitCondition
import app.downloads.offline.DownloadIntentionAction
import app.downloads.offline.DownloadIntentionActionImpl
import app.downloads.offline.PauseDownloadsAction
import app.downloads.offline.ResumeDownloadsAction
import navigation.popcount.PopCountConsumer
import navigation.popcount.PopCountObserver
import app.downloads.offline.MobileDataPermitCondition
import app.downloads.offline.QueueTrackDownloadUseCase
import app.downloads.offline.QueueTrackDownloadUseCaseImpl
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
import app.refresh.PlaylistRefreshUseCase
import app.refresh.RefreshUseCase
import app.sync.AlbumChangeConsumer
import app.sync.AlbumStatusProvider
import app.sync.AlbumStatusSource
import app.sync.AlbumSyncSource
import app.sync.ArtistChangeConsumer
import app.sync.ArtistStatusSource
import app.sync.ArtistSyncSource
import app.sync.StatusProvider
import download.control.ChangeListener
import downloads.bus.ClearMediaBuilder
import downloads.bus.EventBus
import io.realm.RealmConfiguration
import offline.downloads.AlbumOfflineChecker
import offline.downloads.AlbumOfflineCheckerImpl
import offline.downloads.CollectionStore
import offline.downloads.DownloadToggleCommand
import offline.downloads.InsertCollectionAction
import offline.downloads.OfflineFlagSource
import offline.downloads.OfflineFlagSourceImpl
import offline.downloads.OfflinePlaylistLookup
import offline.downloads.PlaylistOfflineLookup
import offline.downloads.ToggleDownloadUseCase
import offline.downloads.ToggleDownloadUseCaseImpl
import offline.downloads.TrackOfflineChecker
import offline.downloads.TrackOfflineCheckerImpl
import org.koin.core.qualifier.named
import app.downloads.fallback.FallbackSource
import app.downloads.offline.StopSignalSource
import app.downloads.offline.StopSignalSourceImpl
import app.downloads.queue.DownloadQueueSource
import app.downloads.queue.TrackDownloadsProvider
import track.downloads.TrackDownloadEventSource
import downloadnotification.DownloadNotificationActionSink
import downloadnotification.DownloadNotificationCanceller
import app.favorites.FavoriteTracksRepository
import offline.cleanup.AlbumCleanupUseCase
import offline.cleanup.DownloadMetadataCleanupUseCase
import offline.cleanup.OfflineCleanupUseCase
import offline.cleanup.PlaylistCleanup
import offline.cleanup.PlaylistCleanupUseCase
import offline.cleanup.TrackSetDiff
import offline.downloads.CompletedTrackIdsProvider
import offline.downloads.CompletedTrackIdsSource
import offline.downloads.PlaylistsSource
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
import app.download.DownloadStatusUseCase
import offline.downloads.FavoritesToggleCommand
import offline.downloads.FavoritesToggleCommandImpl
import navigation.ArtistRadioConfig
import app.di17.NavigateBackDefinition
import pm0.fromKoin
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import soltanex.music.downloads_api.data.store.DownloadsRealmModule
import soltanex.music.downloads_api.data.store.IOfflineCollectionsStore
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The downloads module's stores and toggles (as DownloadsModule.kt and app/di17 bind them), while those files are out of the build. */
val offlineTrackStoreModule = module {
    factory<RealmConfiguration>(named("downloads_realm_configuration")) { DownloadsRealmModule.realmConfiguration() }
    single<IOfflineTrackStore> { offlineTrackStoreRealm(it) }
    single<IOfflineCollectionsStore> { OfflineCollectionsStoreDefinition(this, it) }
    single<IOfflineCollectionsRepository> { OfflineCollectionsRepository(get()) }
    factory<CollectionStore> { InsertCollectionAction(get(), get()) }
    factory<ToggleDownloadUseCase> { ToggleDownloadUseCaseImpl(get()) }
    factory<OfflineFlagSource> { OfflineFlagSourceImpl(get()) }
    factory<FavoritesToggleCommand> { FavoritesToggleCommandImpl(get()) }
    // as app/di17/AppModule binds it: the my tracks page's download toggle
    factory<DownloadStatusMapper> { DownloadStatusUseCase(get(), get(), get(), get()) }
    factory<DownloadToggleCommand> { miraVikList(it) }
    factory<TrackOfflineChecker> { TrackOfflineCheckerImpl(get()) }
    factory<AlbumOfflineChecker> { AlbumOfflineCheckerImpl(get()) }
    factory<PlaylistOfflineLookup> { OfflinePlaylistLookup(get()) }
    factory<PlaylistRefreshUseCase> { offlineCollectionsList(it) }
    factory<RefreshUseCase> { MiraVikRepositoryImplDefinition(this, it) }
    factory<DialogFactory> { DialogFactoryImpl(get(), get()) }
    single<ChangeListener> { MusicDownloadManagerDefinition(this, it) }
    factory<StopDownloadSessionAction> { StopDownloadSessionActionImpl(get()) }
    factory<StopDownloadPolicy> { StopDownloadUseCase(get()) }
    factory<ConnectionTypeBuilder> { ConnectionTypeBuildAdapter(get()) }
    single { AnalyticsClient() }
    factory<StatusProvider> { ArtistChangeConsumer(get()) }
    factory<ArtistStatusSource> { ArtistSyncSource(get()) }
    single { ConfigClient() }
    factory<AlbumStatusProvider> { AlbumChangeConsumer(get()) }
    factory<AlbumStatusSource> { AlbumSyncSource(get()) }
    factory<MyPlaylistMapper> { PlaylistIdToPlaylistMapper(get()) }
    single<SyncingTrackerApi> { SyncingTracker() }
    factory<FlagSource> { TrackCountSource(get()) }
    factory<ConnectionTypeFactory> { ConnectionTypeProvider(get()) }
    factory<DownloadPermitCondition> { MobileDataPermitCondition(get(), get()) }
    // the download queue page's pause, resume and retry
    factory<PauseDownloadsAction> { OfflineCatalogDefinition(this, it) }
    factory<ResumeDownloadsAction> { OfflineCatalogBDefinition(this, it) }
    factory<DownloadIntentionAction> { DownloadIntentionActionImpl(get(), get(), get()) }
    factory<PopCountConsumer> { PopCountObserver(get()) }
    factory<QueueTrackDownloadUseCase> { QueueTrackDownloadUseCaseImpl(get()) }
    single { MiraVikRepository(get()) }
    factory<OfflineCleanupUseCase> { OfflineDownloadDefinition(this, it) }
    factory<AlbumCleanupUseCase> { OfflineCollectionsAdapterDefinition(this, it) }
    factory<PlaylistCleanupUseCase> { PlaylistCleanup(get(), get()) }
    factory<DownloadMetadataCleanupUseCase> { TrackSetDiff(get(), get<MiraVikRepository>(), get<FavoriteTracksRepository>()) }
    factory<FallbackSource> { OfflineSyncPairDefinition(this, it) }
    factory<PlaylistsSource> { offlineCollectionsCache(it) }
    factory<CompletedTrackIdsSource> { CompletedTrackIdsProvider(get()) }
    factory<DownloadNotificationActionSink> { ContextStorageDefinition(this, it) }
    factory<DownloadNotificationCanceller> { ContextFactoryDefinition(this, it) }
    factory<TrackDownloadsProvider> { MiraVikUseCaseBDefinition(this, it) }
    factory<DownloadQueueSource> { MiraVikUseCaseCDefinition(this, it) }
    factory<TrackDownloadEventSource> { OfflineSyncServiceDefinition(this, it) }
    factory<ObserveOngoingTrackDownloadCountUseCase> { ObserveOngoingTrackDownloadCountUseCaseImpl(get()) }
    factory<DownloadRequestConverter> { DownloadRequestMapper() }
    factory<DownloadNotificationFactory> { OfflineStorageDefinition(this, it) }
    factory<DownloadChannelNameSource> { ContextBillingDefinition(this, it) }
    single<FlagStore> { FlagStoreImpl() }
    single { EventBus() }
    factory<ClearMediaBuilder> { get<EventBus>() }
    factory<BooleanProvider> { ScopedDefinitionP0(this, it) }
    factory<AirplaneModeToggle> { AirplaneModeToggleImpl(get()) }
    factory<StopSignalSource> { StopSignalSourceImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<TrackDownloadsSource> { get<MiraVikRepository>() }
    // The downloads page (as app/di/modules2/ViewModelModulesInit binds it): its view model and sections.
    viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
        ZalriTraViewModel(breadCrumb, get(), get(), get(), get(), get(), get(), get(), get(), get(), get { parametersOf(breadCrumb) })
    }
    factory<ArtistRadioConfig> { NavigateBackDefinition.fromKoin(this, it) }
    factory<SectionsProvider> { MyMusicPageSource(get(), get(), get(), get(), get(), get(), get()) }
    factory<DownloadsEmptyStateProvider> { DownloadsEmptyStateSource(get()) }
    factory<DownloadingStatusProvider> { DownloadingStatusSource(get(), get(), get()) }
    factory<TracksSectionProvider> { FavoriteTracksSectionSource(get(), get(), get(), get(), get(), get()) }
    factory<OfflineCollectionsSectionProvider> { OfflineCollectionsSectionSource(get(), get(), get(), get(), get()) }
    factory<PlaylistsSectionProvider> { PlaylistsSectionSource(get(), get(), get(), get()) }
    factory<MyMusicNavigationHandler> { DownloadTracksUseCase(get(), get(), get()) }
    factory<DownloadQueueBreadcrumbListener> { DownloadQueueClickHandler(get(), get(), get()) }
    factory<MyTracksBreadcrumbListener> { MyTracksClickHandler(get(), get(), get()) }
}
