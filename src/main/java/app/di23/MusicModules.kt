/*
 * Declares the Koin module that wires the music library. Each line binds a type to a definition
 * object that Koin invokes with the resolving scope and any parameters. Definitions call scope.get
 * for their own dependencies, so objects are built on demand and line order does not decide
 * construction order. For example, a PlaybackIntentHandler lookup pulls a LibraryBridge, which
 * pulls a DependencyProvider, which pulls an HttpClient. Single bindings are created on first
 * lookup and reused afterwards, while factory bindings build a new instance on every lookup; the
 * realm configuration is the only qualified binding.
 */
package app.di23

import app.artists.ArtistFavouriteStore
import app.artists.ArtistFavouriteToggle
import app.artists.ArtistListMapper
import app.artists.ArtistRepository
import app.bridge.LibraryBridge
import app.content.sync.LibraryRepository
import app.content.sync.LibrarySyncController
import app.content.sync.LibrarySyncManager
import app.content.sync.LibrarySyncStateSource
import app.downloads.DownloadStateRepository
import app.events.LibraryEventLogger
import favorites.ContentRepository
import music.favorites.FavoriteCountSource
import app.favorites.FavoriteTracksRepository
import favorites.MixedContentSource
import favorites.SingleContentSource
import favourites.FavouritesRepository
import app.favourites.updates.FavouriteUpdateConsumer
import app.favourites2.AddContentItemToFavouriteFlow
import app.favourites2.AddFavouriteRequestHandler
import app.favourites2.ContentPreviewPlaylistHandler
import app.favourites2.FavouriteHandlerFactory
import app.favourites2.FavouriteSyncListener
import app.favourites2.FavouriteToggleFlow
import app.favourites2.FavouriteUpdateSource
import app.favourites2.RemoveFavouriteChecker
import app.favourites2.RemoveFavouriteEventConsumer
import app.favourites2.RemoveFavouriteEventSource
import app.favourites2.RemoveFavouriteHandler
import app.favourites2.ShareRequestConsumer
import app.favourites2.ShareUrlConsumer
import app.favourites3.FavouriteAlbumRepository
import app.favourites3.FavouriteArtistRepository
import app.favourites3.sources.FavouriteAlbumSource
import app.favourites3.sources.FavouriteArtistSource
import app.library.favourites.ContentFavouriteObserver
import app.library.favourites.ContentFavouriteUseCase
import app.library.favourites.FavouriteAlbumsProvider
import app.library.favourites.FavouriteItemsProvider
import app.library.favourites.FavouriteTracksSortingUseCase
import app.library.favourites.MyPlaylistRepository
import app.library.favourites.PlaylistFavouriteUseCase
import app.library.favourites.PlaylistItemsRepository
import app.library.favourites.SortedMyPlaylistRepository
import app.mytracks.MyTracksRepository
import app.playback.intent.PlaybackIntentFactory
import app.playback.intent.PlaybackIntentHandler
import app.playlist.data.PlaylistRepository
import app.playlist.data2.PlaylistApi
import app.playlist.data2.PlaylistRemoteRepository
import app.playlists.mine.AddContentItemToPlaylistUseCaseContract
import app.playlists.mine.MyPlaylistFetcherContract
import app.playlists.mine.MyPlaylistMapper
import app.playlists.mine.MyPlaylistSingleFactory
import app.playlists.mine.MyPlaylistsPageProvider
import app.playlists.mine.OptionalMyPlaylistMapper
import app.playlists.mine.PageBuilder
import app.playlists.mine.PlaylistIdBuilder
import app.predicate.PredicateBuilder
import app.predicate.PredicateMapper
import app.predicate.PredicateRegistry
import app.queue.fetch.QueueSource
import app.queue.fetch.QueueSupplier
import app.recents.RecentlyPlayedRepository
import app.setup.DependencyProvider
import app.sorting.SortOrderStore
import app.track.TrackFavouriteChecker
import app.track.TrackRepository
import app.writer.ContentMapper
import io.realm.RealmConfiguration
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object MusicModules {
    @JvmField
    val module: Module = org.koin.dsl.module {
        // The realm configuration is looked up by this qualifier by the realm-backed definitions.
        factory<RealmConfiguration>(named("my_music_realm_configuration"), RealmConfigurationDefinition)
        // Factory bindings like this one run their definition on every get or inject, so two
        // callers never receive the same instance of this type from Koin.
        factory<FavouriteHandlerFactory>(definition = FavouriteHandlerFactoryDefinition)
        factory<FavouriteUpdateSource>(definition = FavouriteUpdateSourceDefinition)
        factory<FavouriteSyncListener>(definition = FavouriteSyncListenerDefinition)
        // A single: Koin builds the consumer on its first lookup and returns that same instance
        // for the life of the container, so any state it holds is shared by every caller.
        single<FavouriteUpdateConsumer>(definition = FavouriteUpdateConsumerDefinition)
        factory<LibraryRepository>(definition = LibraryRepositoryDefinition)
        // The sync controller is created once, and any definition that resolves it receives the
        // shared instance rather than a new one.
        single<LibrarySyncController>(definition = LibrarySyncControllerDefinition)
        factory<AddFavouriteRequestHandler>(definition = AddFavouriteRequestHandlerDefinition)
        factory<FavouriteItemsProvider>(definition = FavouriteItemsProviderDefinition)
        factory<FavouriteAlbumsProvider>(definition = FavouriteAlbumsProviderDefinition)
        factory<LibrarySyncStateSource>(definition = LibrarySyncStateSourceDefinition)
        // The sync manager is also a single, while the sync state source above it is a factory and
        // is rebuilt on each lookup.
        single<LibrarySyncManager>(definition = LibrarySyncManagerDefinition)
        factory<RemoveFavouriteHandler>(definition = RemoveFavouriteHandlerDefinition)
        factory<AddContentItemToFavouriteFlow>(definition = AddContentItemToFavouriteFlowDefinition)
        factory<FavouriteToggleFlow>(definition = FavouriteToggleFlowDefinition)
        factory<RemoveFavouriteChecker>(definition = RemoveFavouriteCheckerDefinition)
        factory<ShareUrlConsumer>(definition = ShareUrlConsumerDefinition)
        factory<ShareRequestConsumer>(definition = ShareRequestConsumerDefinition)
        factory<RemoveFavouriteEventConsumer>(definition = RemoveFavouriteEventConsumerDefinition)
        // The local playlist repository is kept as one shared instance, whereas
        // PlaylistRemoteRepository further down is rebuilt per lookup.
        single<PlaylistRepository>(definition = PlaylistRepositoryDefinition)
        factory<RemoveFavouriteEventSource>(definition = RemoveFavouriteEventSourceDefinition)
        factory<ContentPreviewPlaylistHandler>(definition = ContentPreviewPlaylistHandlerDefinition)
        // The content mapper and the playlist API below are both singles, so each is constructed
        // at most once per container.
        single<ContentMapper>(definition = ContentMapperDefinition)
        single<PlaylistApi>(definition = PlaylistApiDefinition)
        factory<PlaylistRemoteRepository>(definition = PlaylistRemoteRepositoryDefinition)
        factory<TrackRepository>(definition = TrackRepositoryDefinition)
        // The favourite artist repository and source are singles, so repeated lookups return the
        // same objects.
        single<FavouriteArtistRepository>(definition = FavouriteArtistRepositoryDefinition)
        single<FavouriteArtistSource>(definition = FavouriteArtistSourceDefinition)
        factory<MyTracksRepository>(definition = MyTracksRepositoryDefinition)
        factory<FavouriteTracksSortingUseCase>(definition = FavouriteTracksSortingUseCaseDefinition)
        // The definition returns FavouritesRepositoryImpl, exposed here under the
        // FavouritesRepository interface. Each lookup gets a new implementation built on whatever
        // HttpClient the scope resolves.
        factory<FavouritesRepository>(definition = FavouritesRepositoryDefinition)
        // Its definition fetches the qualified realm configuration. That configuration is a
        // factory, but it is read only once here because this repository is a single.
        single<FavouriteAlbumRepository>(definition = FavouriteAlbumRepositoryDefinition)
        // The source's definition resolves the album repository bound on the line above, so the
        // single source and single repository stay paired to one instance.
        single<FavouriteAlbumSource>(definition = FavouriteAlbumSourceDefinition)
        factory<MyPlaylistRepository>(definition = MyPlaylistRepositoryDefinition)
        // The sort-order store is a single, so every consumer reads and writes the same stored
        // ordering within this container.
        single<SortOrderStore>(definition = SortOrderStoreDefinition)
        // The predicate builder is shared as a single, while the predicate mapper on the next line
        // is rebuilt for each lookup.
        single<PredicateBuilder>(definition = PredicateBuilderDefinition)
        factory<PredicateMapper>(definition = PredicateMapperDefinition)
        factory<MyPlaylistFetcherContract>(definition = MyPlaylistFetcherContractDefinition)
        factory<PlaylistFavouriteUseCase>(definition = PlaylistFavouriteUseCaseDefinition)
        factory<MyPlaylistsPageProvider>(definition = MyPlaylistsPageProviderDefinition)
        factory<PlaylistItemsRepository>(definition = PlaylistItemsRepositoryDefinition)
        factory<SortedMyPlaylistRepository>(definition = SortedMyPlaylistRepositoryDefinition)
        factory<ContentFavouriteUseCase>(definition = ContentFavouriteUseCaseDefinition)
        factory<MyPlaylistMapper>(definition = MyPlaylistMapperDefinition)
        factory<MyPlaylistSingleFactory>(definition = MyPlaylistSingleFactoryDefinition)
        factory<ContentFavouriteObserver>(definition = ContentFavouriteObserverDefinition)
        factory<OptionalMyPlaylistMapper>(definition = OptionalMyPlaylistMapperDefinition)
        factory<PageBuilder>(definition = PageBuilderDefinition)
        factory<PlaylistIdBuilder>(definition = PlaylistIdBuilderDefinition)
        // The predicate registry is held as one shared instance for the container's lifetime.
        single<PredicateRegistry>(definition = PredicateRegistryDefinition)
        factory<QueueSource>(definition = QueueSourceDefinition)
        factory<QueueSupplier>(definition = QueueSupplierDefinition)
        factory<FavoriteTracksRepository>(definition = FavoriteTracksRepositoryDefinition)
        // The favourite count source is a single, so all callers observe the same source instance.
        single<FavoriteCountSource>(definition = FavoriteCountSourceDefinition)
        factory<MixedContentSource>(definition = MixedContentSourceDefinition)
        factory<SingleContentSource>(definition = SingleContentSourceDefinition)
        factory<ContentRepository>(definition = ContentRepositoryDefinition)
        factory<AddContentItemToPlaylistUseCaseContract>(definition = AddContentItemToPlaylistUseCaseContractDefinition)
        factory<TrackFavouriteChecker>(definition = TrackFavouriteCheckerDefinition)
        factory<DownloadStateRepository>(definition = DownloadStateRepositoryDefinition)
        factory<RecentlyPlayedRepository>(definition = RecentlyPlayedRepositoryDefinition)
        factory<ArtistRepository>(definition = ArtistRepositoryDefinition)
        // The artist favourite store is a single, while the toggle and list mapper that follow are
        // created fresh on each lookup.
        single<ArtistFavouriteStore>(definition = ArtistFavouriteStoreDefinition)
        factory<ArtistFavouriteToggle>(definition = ArtistFavouriteToggleDefinition)
        factory<ArtistListMapper>(definition = ArtistListMapperDefinition)
        factory<LibraryEventLogger>(definition = LibraryEventLoggerDefinition)
        // The definition actually builds a BridgeAdapter, returned for LibraryBridge lookups. Each
        // lookup also resolves a new DependencyProvider from the binding below.
        factory<LibraryBridge>(definition = LibraryBridgeDefinition)
        // The definition wraps the scope's HttpClient in a DependencyHolder. If no HttpClient is
        // resolvable from the container, this lookup fails, and so do the bridge and playback
        // lookups that depend on it.
        factory<DependencyProvider>(definition = DependencyProviderDefinition)
        // The definition builds a PlaybackController over a LibraryBridge. Because all three links
        // are factories, each lookup creates a new controller, bridge and dependency holder.
        factory<PlaybackIntentHandler>(definition = PlaybackIntentHandlerDefinition)
        // The playback intent factory is a factory binding, so a new instance is built for each
        // lookup.
        factory<PlaybackIntentFactory>(definition = PlaybackIntentFactoryDefinition)
    }
}
