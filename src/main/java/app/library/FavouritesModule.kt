package app.library

import app.di23.FavouriteAlbumRepositoryDefinition
import app.di23.FavouriteAlbumSourceDefinition
import app.di23.FavouritesRepositoryDefinition
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.favorites.FavoriteTracksRepository
import app.favorites.FavoriteTracksRepositoryImpl
import app.favorites.FavoriteTracksSource
import app.favorites.FavoriteTracksSourceImpl
import app.favourites2.AddContentItemToFavouriteHandler
import app.favourites2.AddFavouriteRequestHandler
import app.favourites2.FavouriteSyncListener
import app.favourites2.MyTracksFavouriteSyncListener
import app.favourites2.RemoveFavouriteEventConsumer
import app.favourites2.RemoveFavouriteEventDispatcher
import app.favourites2.RemoveFavouriteEventSource
import app.favourites2.RemoveFavouriteHandler
import app.favourites2.RemoveFavouriteRequestHandler
import app.favourites3.RealmFavouriteArtistRepository
import app.library.favourites.ContentFavouriteAddMapper
import app.library.favourites.ContentFavouriteObserver
import app.library.favourites.ContentFavouriteObserverImpl
import app.library.favourites.ContentFavouriteUseCase
import app.library.favourites.FavouriteAlbumsProvider
import app.library.favourites.FavouriteAlbumsProviderImpl
import app.library.favourites.FavouriteItemsProvider
import app.library.favourites.FavouriteItemsProviderImpl
import app.library.favourites.FavouriteTracksSortingUseCase
import app.library.favourites.FavouriteTracksSortingUseCaseImpl
import app.track.RealmTrackRepository
import app.sync.AlbumSyncImpl
import app.sync.ArtistSyncUseCase
import app.sync.ChangeSyncSource
import app.sync.CombinedChangeSource
import app.sync.MyVelveTecUseCase
import app.storage.DeltaTokenStore
import app.storage.ItemLocal
import app.storage.ItemStorage
import app.sync.MyMusicStatusSource
import app.sync.StatusSupplier
import app.sync.SyncSourceHandle
import app.sync.TokenTypeProvider
import app.sync.TokenTypeSource
import app.sync.TrackDeltaConsumer
import app.sync.TrackSyncImpl
import app.sync.TrackSyncSource
import app.sync.TrackTokenConsumer
import app.track.TrackRepository
import artistapi.FavoriteArtistApi
import artistapi.RemoteFavoriteArtistApi
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistDelegate
import favourites2.FavouriteArtistRepository
import favourites.data.FavouriteRepository
import favourites.data.RemoteFavouriteRepository
import favourites.FavouritesRepository
import io.realm.RealmConfiguration
import model.FavouriteEventBus
import model.FavouriteEventHandler
import mytracks.base.MyTracksBaseScreen
import music.content_api.db.ContentRealmModule
import music.my_music_api.common.data.MyMusicRealmModule
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/** The qualifier under which the my-music stores find their Realm configuration. */
private val myMusicRealm = named("my_music_realm_configuration")

/**
 * The user's favourites: the my-music Realm configuration, the album, artist and track stores on
 * it, the repositories over them that the screens and the launcher's plugins read, whether an item
 * is a favourite, adding an item to the favourites on the back end and removing it (the requests'
 * handlers, which sync my music after the change and tell the removals on; the syncs of the favourite
 * tracks, albums and artists with their delta tokens), the my-music pages' album, artist and track sources, and the signal
 * that a favourite change sends to the my-tracks page (as
 * app/di23/MusicModules.kt, out of the build, binds them; its definitions where they exist).
 */
val favouritesModule = module {
    factory<RealmConfiguration>(myMusicRealm) {
        RealmConfiguration.Builder().name("my_music_realm").modules(ContentRealmModule(), MyMusicRealmModule()).build()
    }
    single<app.favourites3.FavouriteAlbumRepository> { FavouriteAlbumRepositoryDefinition(this, it) }
    single<FavouriteAlbumRepository> { FavouriteAlbumSourceDefinition(this, it) }
    single<app.favourites3.FavouriteArtistRepository> {
        RealmFavouriteArtistRepository(get(myMusicRealm), ScopedExecutor.create(DispatchScope.SteadyBackgroundScope))
    }
    single<FavouriteArtistRepository> { FavouriteArtistDelegate(get()) }
    single<TrackRepository> { RealmTrackRepository(get(myMusicRealm), ScopedExecutor.create(DispatchScope.SteadyBackgroundScope)) }
    factory<FavoriteTracksRepository> { FavoriteTracksRepositoryImpl(get()) }
    factory<ContentFavouriteObserver> { ContentFavouriteObserverImpl(get(), get(), get(), get()) }
    factory<FavouriteRepository> { RemoteFavouriteRepository(get()) }
    factory<ContentFavouriteUseCase> { ContentFavouriteAddMapper(get()) }
    factory<favourites.FavouriteRepository> { RemoteFavouriteRepository(get()) }
    single { FavouriteEventBus() } binds arrayOf(FavouriteEventHandler::class, RemoveFavouriteEventSource::class)
    factory<RemoveFavouriteEventConsumer> { RemoveFavouriteEventDispatcher(get()) }
    factory<ChangeSyncSource> { CombinedChangeSource(get(), get(), get()) }
    factory<SyncSourceHandle> { MyVelveTecUseCase(get(), get()) }
    single { DeltaTokenStore(get()) } binds arrayOf(ItemLocal::class, ItemStorage::class)
    factory<FavouritesRepository> { FavouritesRepositoryDefinition(this, it) }
    factory<TokenTypeSource> { TrackTokenConsumer(get()) }
    factory<TokenTypeProvider> { TrackDeltaConsumer(get()) }
    factory<FavoriteTracksSource> { FavoriteTracksSourceImpl(get()) }
    factory<TrackSyncSource> { TrackSyncImpl(get(), get(), get(), get(), get(), get()) }
    factory<StatusSupplier> { AlbumSyncImpl(get(), get(), get(), get(), get(), get()) }
    factory<MyMusicStatusSource> { ArtistSyncUseCase(get(), get(), get(), get()) }
    factory<FavoriteArtistApi> { RemoteFavoriteArtistApi(get()) }
    factory<AddFavouriteRequestHandler> { AddContentItemToFavouriteHandler(get(), get(), get(), get(), get()) }
    factory<RemoveFavouriteHandler> { RemoveFavouriteRequestHandler(get(), get(), get(), get(), get(), get()) }
    factory<FavouriteAlbumsProvider> { FavouriteAlbumsProviderImpl(get()) }
    factory<FavouriteItemsProvider> { FavouriteItemsProviderImpl(get()) }
    factory<FavouriteTracksSortingUseCase> { FavouriteTracksSortingUseCaseImpl(get()) }
    single { MyTracksBaseScreen() }
    factory<FavouriteSyncListener> { MyTracksFavouriteSyncListener(get()) }
}
