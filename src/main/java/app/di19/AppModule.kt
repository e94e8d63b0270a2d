/*
 * Builds the app's dependency module by registering factory bindings, each pairing a class with
 * the factory object that creates it. All of them share the root scope from ScopeRegistry and the
 * same remaining arguments. Each one is registered into the module being built.
 */
package app.di19

import app.di27.ScopeRegistry
import binding.FactoryBinding
import pm0.BeanDefinition as BeanDefinitionBuilder
import dsl.module

object AppModule {
    // Registers every factory under the root scope qualifier.
    val appModule = module {
        // Read once and reused for all thirteen registrations below, so they all land in the same
        // scope.
        val rootScope = ScopeRegistry.ROOT
        // Each definition takes the scope, the class it provides, a null third argument, its
        // factory and the number 2. Passing this hands the definition to the module block's
        // receiver.
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, app.mymusic.nav.MyMusicPageViewModel::class, null, PlaylistViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, mytracks.ui.MyTracksViewModel::class, null, DetailViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, artists.MyArtistsViewModel::class, null, ContentViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, my_albums.MyAlbumsViewModel::class, null, LibraryViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, app.playlist.ui.MyPlaylistsViewModel::class, null, SearchViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, playlist.detail.MyPlaylistDetailViewModel::class, null, MyPlaylistViewModelFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, mymusic.tracks.TracksFeature::class, null, ServiceFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, myplaylist.detail.PlaylistDetailMapper::class, null, ProviderFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, music.my_playlists.presentation.PlaylistsUseCase::class, null, ManagerFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, myplaylist.detail.RemoveTrackAction::class, null, ModelFactoryWithConfig, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, favourites3.FavouriteAlbumsUseCase::class, null, RecommendationFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, artists.MyArtistsViewModelFactory::class, null, TrackSessionFactory, 2), this)
        FactoryBinding.register(BeanDefinitionBuilder(rootScope, app.mymusic.nav.MyMusicPageLoader::class, null, ItemListFactory, 2), this)
    }
}
