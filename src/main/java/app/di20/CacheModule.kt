/*
 * Koin module that binds interface types to the definition objects in this package. Entries
 * declared with single are built once, on first request, and then reused. Factory entries build a
 * new object on every request. Several factories wrap the one PlayClaimer, so all their claim
 * objects share a single claimer. Koin resolves by type when an object is requested, so the order
 * of declarations in the block does not matter.
 */
package app.di20

import app.flow3.BooleanBuilder
import app.flow3.BooleanSingleBuilder
import app.flow3.BooleanSupplier
import app.flow3.StringSupplier
import app.flow3.TokenClaimBuilder
import app.flow3.UnitBuilder
import app.flow3.UnitBuilder2
import app.flow3.UnitCompletable
import app.flow3.UnitCompletable2
import app.flow3.UnitSingleBuilder
import app.source.CollectionSource
import app.source.Marker
import app.source.ValueProvider
import app.startup3.UnitTask
import concurrency.StreamRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import playback.claim.PlayClaimer

val cacheModule: Module = module {

    factory<StreamRepository>(definition = ImageLoaderDefinition)

    // Because this single is built once, it keeps the StreamRepository created at its first
    // resolution, even though StreamRepository is a factory.
    single<CollectionSource>(definition = PageStoreDefinition)

    // This is bound under PlayClaimer only, so a request for ConcurrentPlayClaimer by its own type
    // does not match this entry.
    single<PlayClaimer>(definition = CacheManagerDefinition)

    single<ValueProvider>(definition = ProfileStoreSingleDefinition)

    factory<StringSupplier>(definition = SyncDefinition)

    factory<BooleanBuilder>(definition = SyncFactoryDefinition)

    factory<UnitSingleBuilder>(definition = ViewModelDefinition)

    factory<UnitBuilder2>(definition = ControllerDefinition)

    factory<TokenClaimBuilder>(definition = CacheRepositoryDefinition)

    single<Marker>(definition = ProfileStoreDefinition)

    factory<BooleanSingleBuilder>(definition = MapperDefinition)

    factory<BooleanSupplier>(definition = PageRepositoryDefinition)

    factory<UnitCompletable>(definition = EntryRepositoryDefinition)

    // Kept once so that UnitStartAction and UnitObservableSwitcher, both factories below, wrap the
    // same UnitTask.
    single<UnitTask>(definition = StorageDefinition)

    factory<UnitCompletable2>(definition = CacheMapperDefinition)

    factory<UnitBuilder>(definition = CacheMapperFactoryDefinition)
}
