@file:JvmName("DownloadsModule")

package app.downloads.di

import app.cache.CacheConfig
import app.cache.CacheConfigImpl
import offline.downloads.CompletableSource
import app.core.function.CompletableSourceImpl
import app.downloads.offline.DownloadIntentionAction
import app.downloads.offline.DownloadIntentionActionImpl
import app.downloads.offline.DownloadPermitCondition
import app.downloads.offline.DownloadPermitConditionImpl
import app.downloads.offline.DownloadSessionRunner
import app.downloads.offline.DownloadSessionRunnerImpl
import app.downloads.offline.PauseDownloadsAction
import app.downloads.offline.PauseDownloadsActionImpl
import app.downloads.offline.QueueTrackDownloadUseCase
import app.downloads.offline.QueueTrackDownloadUseCaseImpl
import app.downloads.offline.ResumeDownloadsAction
import app.downloads.offline.ResumeDownloadsActionImpl
import app.downloads.offline.StopDownloadPolicy
import app.downloads.offline.StopDownloadPolicyImpl
import app.downloads.offline.StopDownloadSessionAction
import app.downloads.offline.StopDownloadSessionActionImpl
import app.downloads.offline.StopSignalSource
import app.downloads.offline.StopSignalSourceImpl
import app.downloads.queue.DownloadQueueSource
import app.downloads.queue.DownloadQueueSourceImpl
import app.downloads.queue.TrackDownloadsProvider
import app.downloads.queue.TrackDownloadsProviderImpl
import app.favorites.FavoriteTracksRepository
import app.mapping.NetworkStateFactory
import app.mymusic.ui.UnitValueHolder
import app.mymusic.ui.UnitValueHolderImpl
import app.playback.notification.DownloadChannelNameSource
import app.playback.notification.DownloadChannelNameSourceImpl
import offline.downloads.PlaylistCollectionSource
import app.playlist.data.PlaylistCollectionSourceImpl
import app.playlist.data.PlaylistRepository
import app.refresh.PlaylistRefreshUseCase
import app.refresh.PlaylistRefreshUseCaseImpl
import app.refresh.RefreshUseCase
import app.refresh.RefreshUseCaseImpl
import app.settings.usecase.SettingValueSource
import app.statistics.api.IntegerObserver
import app.statistics.api.IntegerObserverImpl
import app.sync.FlagSource
import download.control.ChangeListener
import download.control.MusicDownloadManager
import downloadnotification.DownloadNotificationActionSink
import downloadnotification.DownloadNotificationActionSinkImpl
import downloadnotification.DownloadNotificationCanceller
import downloadnotification.DownloadNotificationCancellerImpl
import downloadnotification.DownloadNotificationFactory
import downloadnotification.DownloadNotificationFactoryImpl
import io.realm.RealmConfiguration
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.MiraVikRepository
import soltanex.music.downloads_api.data.store.DownloadsRealmModule
import soltanex.music.downloads_api.data.store.IOfflineCollectionsStore
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore
import soltanex.music.downloads_api.data.store.OfflineTrackStore
import offline.cleanup.AlbumCleanupUseCase
import offline.cleanup.AlbumCleanupUseCaseImpl
import offline.cleanup.DownloadMetadataCleanupUseCase
import offline.cleanup.OfflineCleanupUseCase
import offline.cleanup.OfflineCleanupUseCaseImpl
import offline.cleanup.PlaylistCleanup
import offline.cleanup.PlaylistCleanupUseCase
import offline.cleanup.TrackCleanupUseCase
import offline.cleanup.TrackCleanupUseCaseImpl
import offline.cleanup.TrackSetDiff
import offline.downloads.AlbumOfflineChecker
import offline.downloads.AlbumOfflineCheckerImpl
import offline.downloads.AlbumOfflineLookupSource
import offline.downloads.AlbumOfflineLookupSourceImpl
import offline.downloads.AlbumSearchSource
import offline.downloads.AlbumSearchSourceImpl
import offline.downloads.AlbumTracksSource
import offline.downloads.AlbumTracksSourceImpl
import offline.downloads.CollectionSink
import offline.downloads.CollectionSinkImpl
import offline.downloads.CollectionStore
import offline.downloads.CompletedTrackIdsSource
import offline.downloads.CompletedTrackIdsSourceImpl
import offline.downloads.ConditionalRefreshAction
import offline.downloads.DeleteTracksSource
import offline.downloads.DeleteTracksSourceImpl
import offline.downloads.DownloadProgressSource
import offline.downloads.DownloadProgressSourceImpl
import offline.downloads.DownloadRetrySource
import offline.downloads.DownloadRetrySourceImpl
import offline.downloads.DownloadStatusSource
import offline.downloads.DownloadStatusSourceImpl
import offline.downloads.DownloadToggleCommand
import offline.downloads.DownloadToggleCommandImpl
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
import offline.downloads.ObjectListSourceImpl
import offline.downloads.ObjectListSupplier
import offline.downloads.ObjectListSupplierImpl
import offline.downloads.OfflineAlbumsSource
import offline.downloads.OfflineAlbumsSourceImpl
import offline.downloads.OfflineFavoriteTracksSource
import offline.downloads.OfflineFavoriteTracksSourceImpl
import offline.downloads.OfflineFlagSource
import offline.downloads.OfflineFlagSourceBase
import offline.downloads.OfflineFlagSourceBaseImpl
import offline.downloads.OfflineFlagSourceImpl
import offline.downloads.PlaylistOfflineLookup
import offline.downloads.PlaylistOfflineLookupImpl
import offline.downloads.PlaylistTracksSource
import offline.downloads.PlaylistTracksSourceImpl
import offline.downloads.PlaylistsSource
import offline.downloads.PlaylistsSourceImpl
import offline.downloads.RefreshCondition
import offline.downloads.RunnableTask
import offline.downloads.RunnableTaskImpl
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
import offline.downloads.TrackIdsSourceImpl
import offline.downloads.TrackOfflineChecker
import offline.downloads.TrackOfflineCheckerImpl
import offline.downloads.TrackStore
import offline.downloads.TrackStoreImpl
import offline.downloads.TrackSyncPolicy
import offline.downloads.TrackSyncPolicyImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import track.downloads.TrackDownloadEventSource
import track.downloads.TrackDownloadEventSourceImpl

@JvmField
val module: Module = module {
    // createdAtStart makes Koin build this singleton as soon as the Koin application starts, not
    // on the first get(). Every StopDownloadSessionAction receives this same MusicDownloadManager
    // instance, so it exists before any download action runs.
    single<ChangeListener>(createdAtStart = true) { MusicDownloadManager(get()) }
    // These repositories are singles, so the factories below that take MiraVikRepository or
    // IOfflineCollectionsRepository all share one repository instance.
    single { MiraVikRepository(get()) }
    single<IOfflineCollectionsRepository> { OfflineCollectionsRepository(get()) }
    // The qualifier string must match the named() lookups in both stores below, or they fail to
    // resolve. Because it is a factory, each store that asks gets its own freshly built
    // RealmConfiguration.
    factory<RealmConfiguration>(named("downloads_realm_configuration")) { DownloadsRealmModule.realmConfiguration() }
    // As a single, this store is built once and shared app-wide. Its configuration is resolved
    // only on that first creation.
    single<IOfflineTrackStore> { offlineTrackStoreRealm(it) }
    single<IOfflineCollectionsStore> { OfflineCollectionsStoreDefinition(this, it) }
    factory<OfflineFlagSourceBase> { OfflineFlagSourceBaseImpl(get()) }
    // Both dependencies are factories, so every RefreshCondition gets its own
    // OfflineFlagSourceBase and RunnableTask. Neither is shared between instances.
    factory<RefreshCondition> { ConditionalRefreshAction(get<OfflineFlagSourceBase>(), get<RunnableTask>()) }
    // The explicit type arguments choose the repository interface and the stop action.
    // StopDownloadSessionAction in turn wraps the eagerly created ChangeListener singleton.
    factory<CollectionStore> { InsertCollectionAction(get<IOfflineCollectionsRepository>(), get<StopDownloadSessionAction>()) }
    factory<StringListSink> { StringListSinkImpl(get()) }
    factory<CollectionSink> { CollectionSinkImpl(get()) }
    factory<FavoritesToggleCommand> { FavoritesToggleCommandImpl(get()) }
    factory<OfflineFlagSource> { OfflineFlagSourceImpl(get()) }
    factory<ToggleDownloadUseCase> { ToggleDownloadUseCaseImpl(get()) }
    factory<DownloadToggleCommand> { DownloadToggleCommandImpl(get()) }
    factory<TrackOfflineChecker> { TrackOfflineCheckerImpl(get()) }
    factory<AlbumOfflineChecker> { AlbumOfflineCheckerImpl(get()) }
    factory<TrackDownloadEventSource> { TrackDownloadEventSourceImpl(get()) }
    factory<TrackDownloadsProvider> { TrackDownloadsProviderImpl(get()) }
    factory<DownloadQueueSource> { DownloadQueueSourceImpl(get()) }
    factory<TrackCleanupUseCase> { TrackCleanupUseCaseImpl(get()) }
    factory<CacheConfig> { CacheConfigImpl(get()) }
    factory<OfflineCleanupUseCase> { OfflineCleanupUseCaseImpl(get()) }
    factory<AlbumCleanupUseCase> { AlbumCleanupUseCaseImpl(get()) }
    factory<PlaylistCleanupUseCase> { PlaylistCleanup(get<IOfflineCollectionsRepository>(), get<PlaylistRepository>()) }
    // The three repositories are resolved by explicit type so that each constructor slot gets the
    // intended binding.
    factory<DownloadMetadataCleanupUseCase> {
        TrackSetDiff(get<IOfflineCollectionsRepository>(), get<MiraVikRepository>(), get<FavoriteTracksRepository>())
    }
    // This block resolves MiraVikRepository before QueueTrackDownloadUseCase but passes
    // them in the opposite order. If a parameter is added, put it in its constructor position, not
    // in the resolution order.
    factory<StopSignalSource> {
        // Dependencies are resolved in this order, then passed in constructor order.
        val cleanupUseCase = get<OfflineCleanupUseCase>()
        val eventSource = get<TrackDownloadEventSource>()
        val repository = get<MiraVikRepository>()
        val settings = get<SettingValueSource>()
        val queueUseCase = get<QueueTrackDownloadUseCase>()
        val objectListSupplier = get<ObjectListSupplier>()
        // This and settings come from the same SettingValueSource definition. They are distinct
        // objects only if that definition is a factory. A single gives the same instance twice.
        val secondSettings = get<SettingValueSource>()
        val networkState = get<NetworkStateFactory>()
        val permitCondition = get<DownloadPermitCondition>()
        val flagSource = get<FlagSource>()
        StopSignalSourceImpl(
            cleanupUseCase, eventSource, queueUseCase, repository, settings,
            objectListSupplier, secondSettings, networkState, permitCondition, flagSource
        )
    }
    // This is declared after StopSignalSource, which needs it. That works because Koin resolves
    // definitions when get() runs, not in declaration order.
    factory<QueueTrackDownloadUseCase> { QueueTrackDownloadUseCaseImpl(get<MiraVikRepository>()) }
    factory<DownloadPermitCondition> { DownloadPermitConditionImpl(get()) }
    factory<StopDownloadPolicy> { StopDownloadPolicyImpl(get()) }
    factory<AlbumOfflineLookupSource> { AlbumOfflineLookupSourceImpl(get()) }
    factory<PlaylistOfflineLookup> { PlaylistOfflineLookupImpl(get()) }
    factory<OfflineAlbumsSource> { OfflineAlbumsSourceImpl(get()) }
    factory<AlbumSearchSource> { AlbumSearchSourceImpl(get()) }
    factory<PlaylistCollectionSource> { PlaylistCollectionSourceImpl(get()) }
    factory<DownloadTrackingSource> { DownloadTrackingSourceImpl(get()) }
    factory<SyncStateSource> { SyncStateSourceImpl(get()) }
    factory<PlaylistsSource> { PlaylistsSourceImpl(get()) }
    factory<DownloadRetrySource> { DownloadRetrySourceImpl(get()) }
    factory<DownloadSessionRunner> { DownloadSessionRunnerImpl(get()) }
    factory<DownloadNotificationFactory> { DownloadNotificationFactoryImpl(get()) }
    factory<RefreshUseCase> { RefreshUseCaseImpl(get()) }
    factory<DownloadNotificationActionSink> { DownloadNotificationActionSinkImpl(get()) }
    factory<DownloadNotificationCanceller> { DownloadNotificationCancellerImpl(get()) }
    factory<DownloadChannelNameSource> { DownloadChannelNameSourceImpl(get()) }
    factory<CompletableSource> { CompletableSourceImpl(get()) }
    factory<PauseDownloadsAction> { PauseDownloadsActionImpl(get()) }
    factory<ResumeDownloadsAction> { ResumeDownloadsActionImpl(get()) }
    factory<DownloadIntentionAction> {
        // The settings source is passed along with both the resume and the pause action. Each
        // resolution builds fresh Resume and Pause actions, because both are factories.
        DownloadIntentionActionImpl(get<SettingValueSource>(), get<ResumeDownloadsAction>(), get<PauseDownloadsAction>())
    }
    // A new action is made on each resolution, but every action wraps the one ChangeListener
    // singleton. Stopping through any of them acts on the same manager.
    factory<StopDownloadSessionAction> { StopDownloadSessionActionImpl(get<ChangeListener>()) }
    factory<TrackDownloadRepository> { TrackDownloadRepositoryImpl(get<MiraVikRepository>()) }
    factory<TrackStore> { TrackStoreImpl(get<MiraVikRepository>()) }
    factory<TrackIdsSource> { TrackIdsSourceImpl(get()) }
    factory<CompletedTrackIdsSource> { CompletedTrackIdsSourceImpl(get()) }
    factory<OfflineFavoriteTracksSource> { OfflineFavoriteTracksSourceImpl(get()) }
    factory<TrackSyncPolicy> { TrackSyncPolicyImpl(get()) }
    factory<SyncDownloadAction> { SyncDownloadActionImpl(get()) }
    factory<PlaylistRefreshUseCase> { PlaylistRefreshUseCaseImpl(get()) }
    factory<DeleteTracksSource> { DeleteTracksSourceImpl(get()) }
    factory<ObjectListSupplier> { ObjectListSupplierImpl(get()) }
    factory<ObjectListSource> { ObjectListSourceImpl(get()) }
    factory<AlbumTracksSource> { AlbumTracksSourceImpl(get()) }
    factory<PlaylistTracksSource> { PlaylistTracksSourceImpl(get()) }
    factory<DownloadedContentSource> { DownloadedContentSourceImpl(get()) }
    factory<DownloadsCountSource> { DownloadsCountSourceImpl(get()) }
    factory<DownloadProgressSource> { DownloadProgressSourceImpl(get()) }
    // This is the only single among the later definitions. Every UnitValueHolder consumer shares
    // one held value, unlike the factory-built sources around it.
    single<UnitValueHolder> { UnitValueHolderImpl(get()) }
    factory<DownloadStatusSource> { DownloadStatusSourceImpl(get()) }
    factory<RunnableTask> { RunnableTaskImpl(get()) }
    factory<IntegerObserver> { IntegerObserverImpl(get()) }
}
