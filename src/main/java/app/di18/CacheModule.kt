/*
 * Registers the queue feature's interface-to-implementation bindings in a Koin module. Definitions
 * marked single are built once per Koin container on first request and then shared. Factory
 * definitions build a new instance on every lookup. Each get() resolves its type from the
 * constructor parameter it fills, so wiring happens when an object is first requested rather than
 * when the module loads. Definition order here therefore does not matter.
 */
package app.di18

import io.realm.RealmConfiguration
import logging.LogTag
import logging.Logger
import org.koin.core.qualifier.named
import org.koin.dsl.module
import queue.AddToQueue
import queue.AddToQueueImpl
import queue.ClearQueue
import queue.ClearQueueImpl
import queue.GetQueue
import queue.GetQueueImpl
import queue.MoveQueueItem
import queue.MoveQueueItemImpl
import queue.ObserveCurrentQueueItem
import queue.ObserveCurrentQueueItemImpl
import queue.ObserveQueue
import queue.ObserveQueueImpl
import queue.ObserveQueuePosition
import queue.ObserveQueuePositionImpl
import queue.ObserveQueueSize
import queue.ObserveQueueSizeImpl
import queue.ObserveRepeatMode
import queue.ObserveRepeatModeImpl
import queue.PlayQueueItem
import queue.PlayQueueItemImpl
import queue.QueuePlaybackCoordinator
import queue.QueuePlaybackCoordinatorImpl
import queue.QueueRepository
import queue.QueueRepositoryImpl
import queue.QueueStateHolder
import queue.QueueStateHolderImpl
import queue.RemoveFromQueue
import queue.RemoveFromQueueImpl
import queue.RemoveQueueItems
import queue.RemoveQueueItemsImpl
import queue.RestoreQueue
import queue.RestoreQueueImpl
import queue.SaveQueue
import queue.SaveQueueImpl
import queue.SetQueue
import queue.SetQueueImpl
import queue.SetRepeatMode
import queue.SetRepeatModeImpl
import queue.ShuffleQueue
import queue.ShuffleQueueImpl
import queue.SkipToNext
import queue.SkipToNextImpl
import queue.SkipToPrevious
import queue.SkipToPreviousImpl
import queuecache.QueueCache
import queuecache.QueueCacheImpl
import queuemigration.QueueMigration
import queuemigration.QueueMigrationImpl
import queuemigration.QueueMigrator
import queuemigration.QueueMigratorImpl
import queueoptions.QueueItemOptions
import queueoptions.QueueItemOptionsImpl
import queueoptions.QueueOptionsProvider
import queueoptions.QueueOptionsProviderImpl
import queueoptions.QueuePreferenceReader
import queueoptions.QueuePreferenceReaderImpl
import queueoptions.QueuePreferences
import queueoptions.QueuePreferencesImpl
import queueoptions.QueueSnapshotProvider
import queueoptions.QueueSnapshotProviderImpl
import queueremote.QueueApi
import queueremote.QueueRemoteRepository
import queuestorage.QueueStorage
import queuesync.QueueSyncCondition
import queuesync.QueueSyncConditionImpl
import queuesync.QueueSyncTrigger
import queuesync.QueueSyncTriggerImpl
import queuesync.QueueSyncWorker
import queuesync.QueueSyncWorkerImpl
import queuesync.QueueSyncer
import queuesync.QueueSyncerImpl
import realmstorage.RealmQueueStorage
import remotequeue.DefaultQueueRemoteRepository
import remotequeue.HttpQueueApi

/**
 * Nothing here is built until the module is loaded into a started Koin application and a binding
 * is requested. A type with no definition in any loaded module fails at that lookup.
 */
val cacheModule = module {
    single<QueueCache> { QueueCacheImpl(get()) }
    // Built once, so the factory-bound RealmConfiguration is created a single time for storage.
    // The qualifier string must match that definition's name exactly, or the lookup fails.
    single<QueueStorage> {
        RealmQueueStorage(
            get<RealmConfiguration>(named("queue_realm_configuration")),
            Logger.forTag(LogTag.Queue)
        )
    }
    // The repository and state holder are singletons, so every factory-built use case that asks
    // for them receives the same shared instances.
    single<QueueRepository> { QueueRepositoryImpl(get()) }
    single<QueueStateHolder> { QueueStateHolderImpl(get()) }
    // Each injection gets a fresh use-case object, so any lasting state must live in the
    // singletons it receives.
    factory<ObserveQueue> { ObserveQueueImpl(get(), get()) }
    factory<GetQueue> { GetQueueImpl(get(), get()) }
    factory<SetQueue> { SetQueueImpl(get(), get()) }
    factory<ObserveCurrentQueueItem> { ObserveCurrentQueueItemImpl(get(), get()) }
    factory<ObserveQueuePosition> { ObserveQueuePositionImpl(get(), get()) }
    factory<AddToQueue> { AddToQueueImpl(get(), get()) }
    factory<ClearQueue> { ClearQueueImpl(get(), get()) }
    factory<MoveQueueItem> { MoveQueueItemImpl(get(), get()) }
    factory<PlayQueueItem> { PlayQueueItemImpl(get(), get()) }
    factory<SkipToNext> { SkipToNextImpl(get(), get()) }
    factory<SkipToPrevious> { SkipToPreviousImpl(get(), get()) }
    // Unlike its neighbours this is a singleton, so whatever it resolves at first creation,
    // factory-bound types included, is kept for the container's lifetime.
    single<QueuePlaybackCoordinator> { QueuePlaybackCoordinatorImpl(get(), get()) }
    factory<RemoveFromQueue> { RemoveFromQueueImpl(get(), get()) }
    factory<RemoveQueueItems> { RemoveQueueItemsImpl(get(), get()) }
    factory<ShuffleQueue> { ShuffleQueueImpl(get(), get()) }
    factory<SetRepeatMode> { SetRepeatModeImpl(get(), get()) }
    factory<ObserveRepeatMode> { ObserveRepeatModeImpl(get(), get()) }
    factory<ObserveQueueSize> { ObserveQueueSizeImpl(get()) }
    factory<QueueOptionsProvider> { QueueOptionsProviderImpl(get(), get(), get()) }
    factory<QueueSnapshotProvider> { QueueSnapshotProviderImpl(get(), get()) }
    factory<QueuePreferences> { QueuePreferencesImpl(get(), get()) }
    factory<QueueItemOptions> { QueueItemOptionsImpl(get(), get(), get()) }
    factory<QueuePreferenceReader> { QueuePreferenceReaderImpl(get()) }
    // Shared like the coordinator, so any factory-bound type it takes is created once, together
    // with it.
    single<QueueRemoteRepository> { DefaultQueueRemoteRepository(get(), get()) }
    factory<QueueApi> { HttpQueueApi(get()) }
    // Each lookup builds a new syncer, plus new instances of any factory-bound arguments among its
    // six dependencies.
    factory<QueueSyncer> { QueueSyncerImpl(get(), get(), get(), get(), get(), get()) }
    factory<QueueSyncTrigger> { QueueSyncTriggerImpl(get(), get(), get()) }
    factory<QueueSyncWorker> {
        // Dependencies are resolved in this order before the syncer is looked up.
        val stateHolder = get<QueueStateHolder>()
        val repository = get<QueueRepository>()
        // Passing the locals gives the same objects that inline get() calls would, since both
        // types are singletons.
        QueueSyncWorkerImpl(get(), stateHolder, repository)
    }
    factory<QueueSyncCondition> { QueueSyncConditionImpl(get()) }
    // Though declared after its user, this resolves lazily. The builder is given no settings, so
    // the configuration keeps Realm's defaults.
    factory<RealmConfiguration>(named("queue_realm_configuration")) { RealmConfiguration.Builder().build() }
    factory<QueueMigrator> { QueueMigratorImpl(get()) }
    factory<QueueMigration> { QueueMigrationImpl(get()) }
    factory<SaveQueue> { SaveQueueImpl(get(), get()) }
    factory<RestoreQueue> { RestoreQueueImpl(get(), get()) }
}
