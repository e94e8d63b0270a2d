/*
 * Defines a Koin module that wires the Android Auto media-browsing graph by binding each contract
 * type to its implementation. Koin resolves every get() by the expected parameter type, so each
 * loader receives whatever is bound for that type when it is requested, not when the module loads.
 * Nearly every binding is a factory, which builds a fresh object and a fresh dependency tree on
 * each request. Only AndroidAutoItemProvider and MediaItemsCache are singletons, and
 * MediaItemsCache is the one piece of state that the cache reader and writer share.
 */
package app.di25

import androidauto.ActionContract
import androidauto.ActionContractImpl
import androidauto.AlbumIdContract
import androidauto.AlbumIdContractImpl
import androidauto.AlbumTracksSource
import androidauto.AlbumTracksSourceImpl
import androidauto.ArtistChildrenSource
import androidauto.ArtistChildrenSourceImpl
import androidauto.ZenvaLixSourceContract
import androidauto.ZenvaLixSourceContractImpl
import androidauto.ArtistSectionsContract
import androidauto.ArtistSectionsContractImpl
import androidauto.CarTabsProvider
import androidauto.CarTabsProviderImpl
import androidauto.ContentChildrenContract
import androidauto.ContentChildrenLoader
import androidauto.FavouriteAlbumsContract
import androidauto.FavouriteAlbumsLoader
import androidauto.FavouriteArtistsContract
import androidauto.FavouriteArtistsLoader
import androidauto.FavouriteTracksContract
import androidauto.FavouriteTracksLoader
import androidauto.ItemListLoader
import androidauto.ItemListSource
import androidauto.ItemsByIdLoader
import androidauto.ItemsByIdSource
import androidauto.ItemsCacheReader
import androidauto.ItemsCacheReaderImpl
import androidauto.ItemsCacheWriter
import androidauto.ItemsCacheWriterImpl
import androidauto.LastAddedSource
import androidauto.LastAddedSourceImpl
import androidauto.LoggedOutItemFactory
import androidauto.LoggedOutSource
import androidauto.LoginContract
import androidauto.LoginContractImpl
import androidauto.MyMusicCarItemsLoader
import androidauto.MyMusicCarItemsProvider
import androidauto.MyPlaylistsLoader
import androidauto.OfflineAlbumItemsContract
import androidauto.OfflineAlbumItemsMapper
import androidauto.OfflineAlbumsContract
import androidauto.OfflineAlbumsLoader
import androidauto.OfflineItemsContract
import androidauto.OfflineItemsLoader
import androidauto.OfflinePlaylistItemsContract
import androidauto.OfflinePlaylistItemsMapper
import androidauto.OfflinePlaylistsContract
import androidauto.OfflinePlaylistsLoader
import androidauto.PlayableSource
import androidauto.PlayableSourceImpl
import androidauto.PlaylistSectionsContract
import androidauto.PlaylistSectionsContractImpl
import androidauto.PlaylistTracksSource
import androidauto.PlaylistTracksSourceImpl
import androidauto.PlaylistsSource
import androidauto.ResourceStringSource
import androidauto.StringSourceContract
import androidauto.items.ItemMapper
import androidauto.items.ItemMapperImpl
import androidauto.items.MediaItemsCache
import android.auto.AndroidAutoItemProvider
import androidauto.provider.AndroidAutoItemProviderImpl
import org.koin.dsl.module

/**
 * Declaration order inside the module does not constrain resolution, because dependencies are
 * looked up at request time. A binding defined further down can therefore be injected into one
 * defined above it.
 */
val appModule = module {
    // Each request builds a new ContentChildrenLoader together with new tab, my-music and
    // offline-item providers. Nothing built here is shared between two loaders except the
    // singletons those providers reach.
    factory<ContentChildrenContract> {
        ContentChildrenLoader(
            appConfigSource = get(),
            stringResolver = get(),
            carTabsProvider = get(),
            myMusicCarItemsProvider = get(),
            offlineItems = get(),
            primarySetting = get(),
            secondarySetting = get(),
        )
    }

    // Because PlayableSource and ItemMapper are factories, this loader and the ItemListLoader it
    // receives hold separate PlayableSourceImpl and ItemMapperImpl instances.
    factory<ItemsByIdSource> {
        ItemsByIdLoader(
            itemMapper = get(),
            artistChildrenSource = get(),
            albumTracksSource = get(),
            playlistTracksSource = get(),
            playableSource = get(),
            itemListSource = get(),
        )
    }

    factory<ItemMapper> { ItemMapperImpl() }

    factory<CarTabsProvider> { CarTabsProviderImpl() }

    factory<LoginContract> { LoginContractImpl() }

    // Created on first request, then the same instance is returned for the rest of the Koin
    // application's lifetime.
    single<AndroidAutoItemProvider> { AndroidAutoItemProviderImpl() }

    factory<ArtistSectionsContract> { ArtistSectionsContractImpl() }

    factory<PlaylistSectionsContract> { PlaylistSectionsContractImpl() }

    factory<AlbumIdContract> { AlbumIdContractImpl() }

    factory<ActionContract> { ActionContractImpl() }

    factory<ZenvaLixSourceContract> { ZenvaLixSourceContractImpl() }

    factory<AlbumTracksSource> { AlbumTracksSourceImpl() }

    factory<ArtistChildrenSource> { ArtistChildrenSourceImpl() }

    factory<PlaylistTracksSource> { PlaylistTracksSourceImpl() }

    factory<LastAddedSource> { LastAddedSourceImpl() }

    factory<PlayableSource> { PlayableSourceImpl() }

    // The single binding means every consumer of MediaItemsCache gets this one instance. The
    // reader and writer below rely on that to operate on the same cache.
    single { MediaItemsCache() }

    // The reader and writer are new wrappers on each request, but each get() here returns the
    // shared MediaItemsCache singleton.
    factory<ItemsCacheReader> { ItemsCacheReaderImpl(get()) }

    factory<ItemsCacheWriter> { ItemsCacheWriterImpl(get()) }

    // The store argument is resolved by type like the others, so it is bound to whatever
    // definition matches the constructor's store parameter.
    factory<ItemListSource> {
        ItemListLoader(
            store = get(),
            playableSource = get(),
            itemMapper = get(),
        )
    }

    // Registered twice with the same binding
    factory<StringSourceContract> { ResourceStringSource(get()) }

    factory<StringSourceContract> { ResourceStringSource(get()) }

    // The six positional get() calls are matched to constructor parameters by their declared
    // types. Two parameters of the same type would receive the same binding.
    factory<MyMusicCarItemsProvider> { MyMusicCarItemsLoader(get(), get(), get(), get(), get(), get()) }

    factory<PlaylistsSource> { MyPlaylistsLoader(get(), get()) }

    factory<FavouriteAlbumsContract> { FavouriteAlbumsLoader(get(), get()) }

    factory<FavouriteTracksContract> { FavouriteTracksLoader(get(), get(), get()) }

    factory<FavouriteArtistsContract> { FavouriteArtistsLoader(get(), get()) }

    // Resolving this loader also builds fresh OfflinePlaylistsLoader and OfflineAlbumsLoader
    // instances through their factory bindings below.
    factory<OfflineItemsContract> {
        OfflineItemsLoader(
            stringResolver = get(),
            offlinePlaylists = get(),
            favoriteTracksSource = get(),
            itemMapper = get(),
            playableSource = get(),
            offlineAlbums = get(),
        )
    }

    factory<LoggedOutSource> { LoggedOutItemFactory() }

    factory<OfflinePlaylistsContract> { OfflinePlaylistsLoader(get(), get()) }

    factory<OfflineAlbumsContract> { OfflineAlbumsLoader(get(), get()) }

    // This follows the same shape as the playlist mapper below: a source, a mapper, a playable
    // source and a track-id source, each resolved fresh per request.
    factory<OfflineAlbumItemsContract> {
        OfflineAlbumItemsMapper(
            albumsSource = get(),
            itemMapper = get(),
            playableSource = get(),
            trackIdsSource = get(),
        )
    }

    // The trackIdsSource parameter resolves by its declared type, exactly as in the album mapper
    // above.
    factory<OfflinePlaylistItemsContract> {
        OfflinePlaylistItemsMapper(
            playlistsSource = get(),
            itemMapper = get(),
            playableSource = get(),
            trackIdsSource = get(),
        )
    }
}
