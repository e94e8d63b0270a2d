/*
 * Collects the album dependencies into one module: ModuleDefinition makes twelve register calls,
 * and each call pairs a class key with a factory object under one shared qualifier. Fetcher
 * factories supply the five loader keys that AlbumRepositoryFactory consumes. That repository is
 * keyed as ContentRepository, which is the class the six mapper and source factories ask scope.a
 * for.
 */
package app.di30

import app.renvomex.AlbumPlayableLoader
import app.renvomex.AlbumPlayableUseCase
import app.renvomex.AlbumPreviewUseCase
import app.renvomex.AlbumTracksPageUseCase
import app.renvomex.AlbumTracksUseCase
import app.renvomex.ArtistAlbumsUseCase
import app.content.loader.AlbumArtistAlbumLoader
import app.content.loader.AlbumPageLoader
import app.content.loader.AlbumSingleLoader
import app.content.loader.DeeplinkLoader
import app.content.loader.RootParentLoader
import app.di3.ModuleRegistry
import contentrepo.ContentRepository
import modules.ModuleBuilder
import org.koin.core.qualifier.StringQualifier

object DiModules {
    /**
     * Built once, when DiModules is first accessed, by handing ModuleDefinition to
     * ModuleBuilder.module.
     */
    val module: tm0.a_2 = ModuleBuilder.module(ModuleDefinition)

    // Registers every album factory in the root scope
    private object ModuleDefinition : Function1<tm0.a_2, Unit> {
        override fun invoke(module: tm0.a_2) {
            // The same qualifier value goes into all twelve registrations below.
            val scopeQualifier: StringQualifier = wm0.b_2.c
            val playableMapper = AlbumPlayableMapperFactory
            // Only the class key and the factory change between calls; the null and the trailing 2
            // are the same in each call.
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumPlayableUseCase::class, null, playableMapper, 2), module)
            val tracksPageMapper = AlbumTracksPageMapperFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumTracksPageUseCase::class, null, tracksPageMapper, 2), module)
            val playableSource = AlbumPlayableSourceFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumPlayableLoader::class, null, playableSource, 2), module)
            val repository = AlbumRepositoryFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, ContentRepository::class, null, repository, 2), module)
            val pageFetcher = AlbumPageFetcherFactory
            // Keys and factory names differ in these calls: AlbumPageFetcherFactory is registered
            // as AlbumSingleLoader, AlbumTracksFetcherFactory as AlbumPageLoader, and
            // AlbumMetadataFetcherFactory as DeeplinkLoader.
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumSingleLoader::class, null, pageFetcher, 2), module)
            val tracksFetcher = AlbumTracksFetcherFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumPageLoader::class, null, tracksFetcher, 2), module)
            val metadataFetcher = AlbumMetadataFetcherFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, DeeplinkLoader::class, null, metadataFetcher, 2), module)
            val artistAlbumFetcher = AlbumArtistAlbumFetcherFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumArtistAlbumLoader::class, null, artistAlbumFetcher, 2), module)
            val previewMapper = AlbumPreviewMapperFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumPreviewUseCase::class, null, previewMapper, 2), module)
            val artistAlbumsMapper = ArtistAlbumsMapperFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, ArtistAlbumsUseCase::class, null, artistAlbumsMapper, 2), module)
            val sortedAlbumFetcher = SortedAlbumFetcherFactory
            ModuleRegistry.register(pm0.a_2(scopeQualifier, RootParentLoader::class, null, sortedAlbumFetcher, 2), module)
            // Unlike the other calls, this one passes the factory object directly instead of
            // through a local val; the effect is the same.
            ModuleRegistry.register(pm0.a_2(scopeQualifier, AlbumTracksUseCase::class, null, AlbumTracksMapperFactory, 2), module)
        }
    }
}
