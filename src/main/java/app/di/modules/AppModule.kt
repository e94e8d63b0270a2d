/*
 * Registers the Koin bindings that map the app's sync, metrics and item interfaces to concrete
 * implementations. Clients, the syncing tracker, the repository and the DAO are declared with
 * single, so each is created lazily once and shared by everything that resolves it. All other
 * bindings are factory, so every request builds a new object and resolves its constructor
 * arguments again. Each get() looks up the declared type of its constructor parameter in the
 * container, so the order of definitions here does not matter, but resolution fails at request
 * time if a needed type has no binding.
 */
package app.di.modules

import app.metrics.IdRepository
import app.metrics.IdSource
import app.sync.AlbumChangeConsumer
import app.sync.AlbumStatusProvider
import app.sync.AlbumStatusSource
import app.sync.AlbumSyncImpl
import app.sync.AlbumSyncSource
import app.sync.ArtistChangeConsumer
import app.sync.ArtistStatusSource
import app.sync.ArtistSyncSource
import app.sync.ArtistSyncUseCase
import app.sync.ChangeSyncSource
import app.sync.CombinedChangeSource
import app.sync.FlagSource
import app.sync.MyMusicStatusSource
import app.sync.MyVelveTecUseCase
import app.sync.RefreshListSource
import app.sync.RefreshStatusSource
import app.sync.StatusProvider
import app.sync.StatusSupplier
import app.sync.SyncSourceHandle
import app.sync.TokenTypeProvider
import app.sync.TokenTypeSource
import app.sync.TrackCountSource
import app.sync.TrackDeltaConsumer
import app.sync.TrackSyncImpl
import app.sync.TrackSyncSource
import app.sync.TrackTokenConsumer
import app.syncstate.SyncingTracker
import app.syncstate.SyncingTrackerApi
import clients.AnalyticsClient
import clients.ConfigClient
import itemdata.CacheSource
import itemdata.ItemDao
import itemdata.ItemRepositoryDb
import itemdata.PrefsStore
import items.ActionHandler
import items.EventHandler
import items.EventListener
import items.ItemCacheStore
import items.ItemFilter
import items.ItemLocal
import items.ItemMapper
import items.ItemObserver
import items.ItemPager
import items.ItemQueryHandler
import items.ItemRemote
import items.ItemSorter
import items.ItemStorage
import items.ItemSync
import items.ResultMapper
import items.TaskHandler
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    /**
     * Definitions are lazy, so nothing is constructed until a type is first requested from the
     * container.
     */
    val appModule: Module = module {
        single { ConfigClient() }
        // Bound under the interface only, so consumers must ask for SyncingTrackerApi; requesting
        // SyncingTracker itself would not resolve.
        single<SyncingTrackerApi> { SyncingTracker() }

        factory<AlbumStatusSource> {
            AlbumSyncSource(client = get())
        }
        factory<AlbumStatusProvider> {
            AlbumChangeConsumer(client = get())
        }
        factory<TrackSyncSource> {
            // Positional get() calls let Kotlin infer each argument's type from the constructor
            // parameter at that position, so adding a constructor parameter needs one more get()
            // here.
            TrackSyncImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        factory<RefreshListSource> {
            // Eight arguments, each resolved by its parameter type; a factory, so the whole chain
            // is resolved anew on each request.
            RefreshStatusSource(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        single { AnalyticsClient() }

        factory<StatusProvider> {
            ArtistChangeConsumer(
                get(),
            )
        }
        factory<ArtistStatusSource> {
            ArtistSyncSource(
                get(),
            )
        }
        factory<SyncSourceHandle> {
            MyVelveTecUseCase(
                get(),
                get(),
            )
        }
        factory<StatusSupplier> {
            AlbumSyncImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        factory<MyMusicStatusSource> {
            ArtistSyncUseCase(
                get(),
                get(),
                get(),
                get(),
            )
        }
        factory<ChangeSyncSource> {
            CombinedChangeSource(
                get(),
                get(),
                get(),
            )
        }

        factory<IdSource> {
            IdRepository(
                get(),
            )
        }
        // As a single, the CacheSource and the IdRepository fetched for it live as long as the
        // container, while other IdSource requests still get new IdRepository instances.
        single<ItemRepositoryDb> {
            CacheSource(idSource = get())
        }

        factory<ItemRemote> { ItemMapper(repo = get()) }
        factory<ItemObserver> { ItemSorter(repo = get()) }
        factory<ItemCacheStore> { ItemFilter(repo = get()) }

        // Because this is a single, every definition that resolves ItemDao shares this one
        // PrefsStore and whatever state it holds.
        single<ItemDao> { PrefsStore(prefs = get()) }
        factory<ItemStorage> { EventHandler(dao = get()) }
        factory<ItemLocal> { TaskHandler(dao = get()) }

        // The named argument only selects the parameter; the type resolved is that parameter's
        // declared type.
        factory<ItemPager> {
            ResultMapper(
                statusProvider = get(),
            )
        }
        factory<ItemQueryHandler> { ActionHandler(dao = get()) }
        factory<ItemSync> { EventListener(dao = get()) }

        factory<FlagSource> {
            TrackCountSource(
                get(),
            )
        }
        factory<TokenTypeSource> {
            TrackTokenConsumer(
                get(),
            )
        }
        factory<TokenTypeProvider> {
            TrackDeltaConsumer(
                get(),
            )
        }
    }
}
