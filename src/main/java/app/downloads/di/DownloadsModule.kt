/*
 * Koin module that wires the offline-downloads feature by binding each interface to an
 * implementation or to a builder that receives the scope and the caller's parameters. A few
 * entries are `single`, so one instance is shared per Koin container: the eager change listener,
 * both repositories, the two offline stores and the unit value holder. Everything else is a
 * `factory`, rebuilt on every request. Definitions run lazily when first requested, so the order
 * of declarations here does not matter: a binding may depend on one declared further down. The
 * file-level JvmName gives Java callers a class named DownloadsModule to reach the module through.
 */
@file:JvmName("DownloadsModule")

package app.downloads.di

import app.cache.CacheConfig
import app.cache.CacheConfigImpl
import app.download.hls.CompletableBuilder
import app.download.hls.RemoveDownloadAction
import downloads.DownloadSelector
import downloads.DownloadStore
import offline.downloads.CompletableSource
import app.downloads.offline.DownloadIntentionAction
import app.downloads.offline.DownloadIntentionActionImpl
import app.downloads.offline.DownloadPermitCondition
import app.downloads.offline.DownloadSessionRunner
import app.downloads.offline.PauseDownloadsAction
import app.downloads.offline.QueueTrackDownloadUseCase
import app.downloads.offline.QueueTrackDownloadUseCaseImpl
import app.downloads.offline.ResumeDownloadsAction
import app.downloads.offline.StopDownloadPolicy
import app.downloads.offline.StopDownloadSessionAction
import app.downloads.offline.StopDownloadSessionActionImpl
import app.downloads.offline.StopSignalSource
import app.downloads.offline.StopSignalSourceImpl
import app.downloads.queue.DownloadQueueSource
import app.downloads.queue.TrackDownloadsProvider
import app.favorites.FavoriteTracksRepository
import app.mapping.NetworkStateFactory
import app.mymusic.ui.UnitValueHolder
import app.playback.notification.DownloadChannelNameSource
import offline.downloads.PlaylistCollectionSource
import app.playlist.data2.PlaylistRepository2
import app.refresh.PlaylistRefreshUseCase
import app.refresh.RefreshUseCase
import app.statistics.api.IntegerObserver
import app.settings.usecase.SettingValueSource
import app.sync.FlagSource
import music.settings_api.data.SettingsConstant
import download.control.ChangeListener
import downloadnotification.DownloadNotificationActionSink
import downloadnotification.DownloadNotificationCanceller
import downloadnotification.DownloadNotificationFactory
import io.realm.RealmConfiguration
import app.downloads.offline.MobileDataPermitCondition
import app.downloads.offline.StopDownloadUseCase
import offline.downloads.OfflineAlbumLookup
import offline.downloads.OfflinePlaylistLookup
import offline.downloads.DownloadedTrackIdsFlow
import offline.downloads.CompletedTrackIdsProvider
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.MiraVikRepository
import soltanex.music.downloads_api.data.store.DownloadsRealmModule
import soltanex.music.downloads_api.data.store.IOfflineCollectionsStore
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import offline.cleanup.AlbumCleanupUseCase
import offline.cleanup.DownloadMetadataCleanupUseCase
import offline.cleanup.OfflineCleanupUseCase
import offline.cleanup.PlaylistCleanup
import offline.cleanup.PlaylistCleanupUseCase
import offline.cleanup.TrackCleanupUseCase
import offline.cleanup.TrackSetDiff
import offline.downloads.AlbumOfflineChecker
import offline.downloads.AlbumOfflineLookupSource
import offline.downloads.AlbumSearchSource
import offline.downloads.AlbumTracksSource
import offline.downloads.CollectionSink
import offline.downloads.CollectionSinkImpl
import offline.downloads.CollectionStore
import offline.downloads.CompletedTrackIdsSource
import offline.downloads.ConditionalRefreshAction
import offline.downloads.DeleteTracksSource
import offline.downloads.DeleteTracksSourceImpl
import offline.downloads.DownloadProgressSource
import offline.downloads.DownloadProgressSourceImpl
import offline.downloads.DownloadRetrySource
import offline.downloads.DownloadRetrySourceImpl
import offline.downloads.DownloadStatusSource
import offline.downloads.DownloadToggleCommand
import offline.downloads.DownloadTrackingSource
import offline.downloads.DownloadTrackingSourceImpl
import offline.downloads.DownloadedContentSource
import offline.downloads.DownloadedContentSourceImpl
import offline.downloads.DownloadsCountSource
import offline.downloads.DownloadsCountSourceImpl
import offline.downloads.FavoritesToggleCommand
import offline.downloads.FavoritesToggleCommandImpl
import offline.downloads.InsertCollectionAction
import offline.downloads.ObjectListSource
import offline.downloads.ObjectListSupplier
import offline.downloads.OfflineAlbumsSource
import offline.downloads.OfflineAlbumsSourceImpl
import offline.downloads.OfflineFavoriteTracksSource
import offline.downloads.OfflineFlagSource
import offline.downloads.OfflineFlagSourceBase
import offline.downloads.OfflineFlagSourceBaseImpl
import offline.downloads.PlaylistOfflineLookup
import offline.downloads.PlaylistTracksSource
import offline.downloads.PlaylistsSource
import offline.downloads.RefreshCondition
import offline.downloads.RunnableTask
import offline.downloads.StringListSink
import offline.downloads.StringListSinkImpl
import offline.downloads.SyncDownloadAction
import offline.downloads.SyncDownloadActionImpl
import offline.downloads.SyncStateSource
import offline.downloads.SyncStateSourceImpl
import offline.downloads.ToggleDownloadUseCase
import offline.downloads.ToggleDownloadUseCaseImpl
import offline.downloads.TrackDownloadRepository
import offline.downloads.TrackDownloadRepositoryImpl
import offline.downloads.TrackIdsSource
import offline.downloads.TrackOfflineChecker
import offline.downloads.TrackStore
import offline.downloads.TrackStoreImpl
import offline.downloads.TrackSyncPolicy
import offline.downloads.TrackSyncPolicyImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import track.downloads.TrackDownloadEventSource

@JvmField
val module: Module = module {
    // createdAtStart tells Koin to build this listener when the container starts, not on first
    // lookup. StopDownloadSessionActionImpl below receives this same shared instance.
    single<ChangeListener>(createdAtStart = true) { MusicDownloadManagerDefinition(this, it) }
    // These repositories are singles, so the factories below that take MiraVikRepository or
    // IOfflineCollectionsRepository all share one repository instance.
    single { miraVikRepository(it) }
    // Being a single, this constructor runs once and its argument is resolved only at that moment.
    // Later requests get the same repository object.
    single<IOfflineCollectionsRepository> { OfflineCollectionsRepository(get()) }
    // This is a factory, so every lookup of this configuration calls realmConfiguration() again
    // and yields a new object. It carries a qualifier, so only lookups that ask for
    // named("downloads_realm_configuration") find it; an unqualified RealmConfiguration request
    // does not match this entry.
    factory<RealmConfiguration>(named("downloads_realm_configuration")) { DownloadsRealmModule.realmConfiguration() }
    // The track store and the collections store are both singles, so every consumer of either
    // interface shares one store object.
    single<IOfflineTrackStore> { offlineTrackStoreRealm(it) }
    single<IOfflineCollectionsStore> { OfflineCollectionsStoreDefinition(this, it) }
    factory<OfflineFlagSourceBase> { OfflineFlagSourceBaseImpl(get()) }
    // RunnableTask is bound near the end of the module. That works because resolution happens when
    // this factory runs, not when the module is declared.
    factory<RefreshCondition> { ConditionalRefreshAction(get<OfflineFlagSourceBase>(), get<RunnableTask>()) }
    // The collections repository passed here is the shared single, while the
    // StopDownloadSessionAction is a fresh instance built around the eagerly created
    // ChangeListener.
    factory<CollectionStore> { InsertCollectionAction(get<IOfflineCollectionsRepository>(), get<StopDownloadSessionAction>()) }
    factory<StringListSink> { StringListSinkImpl(get()) }
    factory<CollectionSink> { CollectionSinkImpl(get()) }
    factory<FavoritesToggleCommand> { FavoritesToggleCommandImpl(get()) }
    factory<OfflineFlagSource> { offlineCollectionsSync(it) }
    // Each untyped get() takes its type from the matching ToggleDownloadUseCaseImpl constructor
    // parameter. Changing that constructor changes what is looked up here.
    factory<ToggleDownloadUseCase> { ToggleDownloadUseCaseImpl(get(), get()) }
    factory<DownloadToggleCommand> { miraVikList(it) }
    factory<TrackOfflineChecker> { OfflineCollectionsFactoryDefinition(this, it) }
    factory<AlbumOfflineChecker> { OfflineCollectionsRepoFactoryDefinition(this, it) }
    factory<TrackDownloadEventSource> { OfflineSyncServiceDefinition(this, it) }
    factory<TrackDownloadsProvider> { MiraVikUseCaseBDefinition(this, it) }
    factory<DownloadQueueSource> { MiraVikUseCaseCDefinition(this, it) }
    factory<TrackCleanupUseCase> { MiraVikStoreDefinition(this, it) }
    // the download manager is the "persistent" one, the only one bound
    factory<CacheConfig> { CacheConfigImpl(get(named("persistent"))) }
    // The media files' remover (ClearMediaRxWorker's, on a change of the download quality): every download
    // of the "persistent" manager goes, then its track downloads are picked to download again.
    factory<CompletableBuilder> { RemoveDownloadAction(get(named("persistent")), DownloadStore(get(named("persistent"))), DownloadSelector(get())) }
    // The caller's parameters (`it`) are forwarded to the builder along with the scope, so values
    // passed with parametersOf at the lookup site reach it.
    factory<OfflineCleanupUseCase> { OfflineDownloadDefinition(this, it) }
    factory<AlbumCleanupUseCase> { OfflineCollectionsAdapterDefinition(this, it) }
    // Only the collections repository is guaranteed shared. PlaylistRepository2 comes from
    // whatever definition the container holds for it.
    factory<PlaylistCleanupUseCase> { PlaylistCleanup(get<IOfflineCollectionsRepository>(), get<PlaylistRepository2>()) }
    // The explicit type arguments fix which binding fills each of the three TrackSetDiff
    // parameters, independent of how the constructor declares them.
    factory<DownloadMetadataCleanupUseCase> {
        TrackSetDiff(get<IOfflineCollectionsRepository>(), get<MiraVikRepository>(), get<FavoriteTracksRepository>())
    }
    // This block resolves MiraVikRepository before QueueTrackDownloadUseCase but passes
    // them in the opposite order. If a parameter is added, put it in its constructor position, not
    // in the resolution order.
    factory<StopSignalSource> {
        // Dependencies are resolved in this order, then passed in constructor order.
        val cleanupUseCase = get<OfflineCleanupUseCase>()
        // The event source resolved here comes from the factory above, so this StopSignalSource
        // gets its own instance rather than one shared with other consumers.
        val eventSource = get<TrackDownloadEventSource>()
        val repository = get<MiraVikRepository>()
        val settings = get<SettingValueSource<SettingsConstant.DownloadingProcess.DownloadingIntention>>()
        val queueUseCase = get<QueueTrackDownloadUseCase>()
        val objectListSupplier = get<ObjectListSupplier>()
        val secondSettings = get<SettingValueSource<SettingsConstant.OfflineMode.Mode>>()
        val networkState = get<NetworkStateFactory>()
        // This resolves to a new MobileDataPermitCondition from the factory below. Its two
        // constructor arguments are inferred from that constructor's parameter types.
        val permitCondition = get<DownloadPermitCondition>()
        val flagSource = get<FlagSource>()
        StopSignalSourceImpl(
            cleanupUseCase, eventSource, queueUseCase, repository, settings,
            objectListSupplier, secondSettings, networkState, permitCondition, flagSource
        )
    }
    // The use case wraps the same MiraVikRepository single that StopSignalSource receives
    // directly, so both work on one repository object.
    factory<QueueTrackDownloadUseCase> { QueueTrackDownloadUseCaseImpl(get<MiraVikRepository>()) }
    factory<DownloadPermitCondition> { MobileDataPermitCondition(get(), get()) }
    // StopDownloadUseCase's single argument is inferred from its constructor type and is rebuilt
    // on each request, like the other factories here.
    factory<StopDownloadPolicy> { StopDownloadUseCase(get()) }
    factory<AlbumOfflineLookupSource> { OfflineAlbumLookup(get()) }
    factory<PlaylistOfflineLookup> { OfflinePlaylistLookup(get()) }
    factory<OfflineAlbumsSource> { OfflineAlbumsSourceImpl(get()) }
    factory<AlbumSearchSource> { offlineCollectionsStore(it) }
    factory<PlaylistCollectionSource> { offlineCollectionsUseCase(it) }
    factory<DownloadTrackingSource> { DownloadTrackingSourceImpl(get()) }
    factory<SyncStateSource> { SyncStateSourceImpl(get()) }
    factory<PlaylistsSource> { offlineCollectionsCache(it) }
    factory<DownloadRetrySource> { DownloadRetrySourceImpl(get()) }
    // A new session runner is produced on each request, with the scope and the caller's parameters
    // handed to its builder.
    factory<DownloadSessionRunner> { PlaylistDownloadDefinition(this, it) }
    factory<DownloadNotificationFactory> { OfflineStorageDefinition(this, it) }
    factory<RefreshUseCase> { MiraVikRepositoryImplDefinition(this, it) }
    factory<DownloadNotificationActionSink> { ContextStorageDefinition(this, it) }
    factory<DownloadNotificationCanceller> { ContextFactoryDefinition(this, it) }
    factory<DownloadChannelNameSource> { ContextBillingDefinition(this, it) }
    factory<CompletableSource> { OfflinePlaybackDefinition(this, it) }
    factory<PauseDownloadsAction> { OfflineCatalogDefinition(this, it) }
    factory<ResumeDownloadsAction> { OfflineCatalogBDefinition(this, it) }
    factory<DownloadIntentionAction> {
        // The resume and pause actions passed in are fresh instances from their own factories just
        // above. The first argument's type is inferred from the DownloadIntentionActionImpl
        // constructor.
        DownloadIntentionActionImpl(get(), get<ResumeDownloadsAction>(), get<PauseDownloadsAction>())
    }
    // Every StopDownloadSessionAction is new, but all of them wrap the one eager ChangeListener.
    // Stopping a session therefore always goes through that shared listener.
    factory<StopDownloadSessionAction> { StopDownloadSessionActionImpl(get<ChangeListener>()) }
    // TrackDownloadRepositoryImpl and TrackStoreImpl on the next line both wrap the same
    // MiraVikRepository single, so writes made through one are made on the object the other reads.
    factory<TrackDownloadRepository> { TrackDownloadRepositoryImpl(get<MiraVikRepository>()) }
    factory<TrackStore> { TrackStoreImpl(get<MiraVikRepository>()) }
    // DownloadedTrackIdsFlow and the completed-ids provider on the next line each take one
    // inferred dependency and are rebuilt per request.
    factory<TrackIdsSource> { DownloadedTrackIdsFlow(get()) }
    factory<CompletedTrackIdsSource> { CompletedTrackIdsProvider(get()) }
    factory<OfflineFavoriteTracksSource> { offlineCollectionsPresenter(it) }
    factory<TrackSyncPolicy> { TrackSyncPolicyImpl(get()) }
    factory<SyncDownloadAction> { SyncDownloadActionImpl(get()) }
    factory<PlaylistRefreshUseCase> { offlineCollectionsList(it) }
    factory<DeleteTracksSource> { DeleteTracksSourceImpl(get()) }
    // This supplier is the ObjectListSupplier that StopSignalSource resolves. Each
    // StopSignalSource gets its own supplier instance.
    factory<ObjectListSupplier> { OfflineSyncPairDefinition(this, it) }
    factory<ObjectListSource> { OfflineQueueDefinition(this, it) }
    factory<AlbumTracksSource> { OfflineSyncPairBDefinition(this, it) }
    factory<PlaylistTracksSource> { OfflineSyncPairCDefinition(this, it) }
    factory<DownloadedContentSource> { DownloadedContentSourceImpl(get()) }
    // The count source and the progress source on the next line are built anew each time from one
    // dependency inferred from their constructors.
    factory<DownloadsCountSource> { DownloadsCountSourceImpl(get()) }
    factory<DownloadProgressSource> { DownloadProgressSourceImpl(get()) }
    // This is the only single among the later bindings. Every consumer of UnitValueHolder shares
    // the one object created on first lookup.
    single<UnitValueHolder> { OfflineDefinitionSingletonA(this, it) }
    factory<DownloadStatusSource> { OfflineKeyDefinition(this, it) }
    // Each RunnableTask built here is new, and one of them is handed to every
    // ConditionalRefreshAction created by the RefreshCondition factory.
    factory<RunnableTask> { OfflineKeyFactoryDefinition(this, it) }
    // A new observer is built on every lookup, with the caller's parameters forwarded to its
    // builder together with the scope.
    factory<IntegerObserver> { MiraVikAdapterDefinition(this, it) }
}
