package app.library

import app.addtoplaylist.AddToPlaylistFactory
import app.addtoplaylist2.AddToPlaylistViewModel
import app.calveza.PlaybackEventConsumer
import app.calveza.PlaybackEventHandler
import app.calveza.PlaybackEventSupplier
import app.calveza.PlaybackEventSupplierImpl
import app.contentevents.PlaybackEventBus
import app.di17.AddToPlaylistPresenterDefinition
import app.di17.ContentPageSourceDefinition
import app.di17.ControllerFactoryDefinition
import app.di17.CreatePlaylistNavigationDefinition
import app.di17.PlaylistViewModelDefinition
import app.offlinedownload.AddToPlaylistRepository
import app.offlinedownload.ContentPagePlayAction
import app.random.ToastManager
import app.offlinedownload.ContentPagePlayUseCase
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickHandler
import navigation.DialogNavigator
import app.offlinedownload.PlaylistDownloadSource
import app.offlinedownload.PlaylistService
import app.offlinedownload.PlaylistUpdater
import music.content_ui.edit_playlist.EditPlaylistViewModel
import app.di19.ContentViewModelFactory
import app.di19.DetailViewModelFactory
import app.di19.ManagerFactory
import music.my_playlists.presentation.PlaylistsUseCase
import app.di19.MyPlaylistViewModelFactory
import app.di19.PlaylistViewModelFactory
import app.di19.SearchViewModelFactory
import app.mymusic.nav.MyMusicPageViewModel
import app.playlist.ui.MyPlaylistsViewModel
import mytracks.ui.MyTracksViewModel
import playlist.detail.MyPlaylistDetailViewModel
import app.di19.LibraryViewModelFactory
import app.di19.ItemListFactory
import app.di19.RecommendationFactory
import app.mymusic.nav.MyMusicPageLoader
import favorites.ContentBuilder
import favourites.FavouriteChecker
import images.ImageCacheKeys
import images.ImageUrlSigner
import favorites.ContentBuilderImpl
import favorites.ContentRepositoryImpl
import favorites.MixedContentSource
import favorites.MixedContentSourceImpl
import favorites.SingleContentSource
import favorites.SingleContentSourceImpl
import app.di19.ServiceFactory
import app.di19.TrackSessionFactory
import app.playlist.data.PlaylistRepository
import app.playlist.data2.PlaylistApi
import app.playlist.data2.PlaylistRemoteDataSource
import app.playlist.data2.PlaylistRepository2
import app.playlist.data2.PlaylistRepositoryImpl
import app.library.favourites.MyPlaylistRepository
import app.library.favourites.MyPlaylistRepositoryImpl
import app.library.favourites.PlaylistFavouriteFlow
import app.library.favourites.PlaylistFavouriteUseCase
import app.library.favourites.SortedMyPlaylistRepository
import app.library.favourites.SortedMyPlaylistRepositoryImpl
import app.playlists.mine.AddContentItemToPlaylistUseCase
import app.playlists.mine.AddContentItemToPlaylistUseCaseContract
import app.playlists.mine.MyPlaylistMapper
import app.playlists.mine.MyPlaylistSingleFactory
import app.playlists.mine.MyPlaylistSingleProvider
import app.playlists.mine.MyPlaylistsPageProvider
import app.playlists.mine.MyPlaylistsPageProviderImpl
import app.playlists.mine.PageBuilder
import app.playlists.mine.PageBuilderImpl
import app.playlists.mine.PlaylistIdBuilder
import app.playlists.mine.PlaylistIdToPlaylistMapper
import app.playlists.mine.PlaylistIdsBuilder
import albums.AlbumApi
import app.queue.fetch.QueueLoader
import app.queue.fetch.QueueSource
import artists.MyArtistsViewModel
import artists.MyArtistsViewModelFactory
import artistsapi.ArtistsApi
import favourites3.FavouriteAlbumsUseCase
import my_albums.MyAlbumsViewModel
import lyrics.loading.LyricsExecutor
import mymusic.tracks.TracksFeature
import app.playlists.mine.MyPlaylistOptionalMapper
import app.playlists.mine.OptionalMyPlaylistMapper
import myplaylist.detail.PlaylistDetailMapper
import myplaylist.detail.PlaylistDetailUseCase
import music.playlist.lookup.ConditionalCompletable
import music.playlist.lookup.PageLoader
import music.playlist.lookup.StringBooleanUseCase
import music.playlist.lookup.StringSingleUseCase
import lyrics.loading.LyricsUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import playlist.navigation.ContentPageSource
import playlist.navigation.PlaylistLoader
import playlist.navigation.PlaylistNavigationAction
import app.favourites2.FavouriteAvailabilityUseCase
import app.favourites2.FavouriteToggleFlow
import playlist2.PlaylistDeleter
import playlist2.PlaylistDeletionUseCase
import pm0.fromKoin
import music.content_ui.edit_playlist.PlaylistFactory
import music.content_ui.edit_playlist.PlaylistFactoryImpl
import myplaylist.detail.RemoveTrackAction
import myplaylist.detail.RemoveTrackUseCase

/**
 * The user's playlists and the add-to-playlist sheet: the local playlist store and the repository
 * over the back end's playlist operations (one each, so their change signals meet), the my-playlist
 * use cases on it (whether a playlist is the user's, loading one, removing one from the library and
 * deleting one after the user confirms, a playlist by its id, the edited playlists' stream), and the sheet's view model with what it takes. The di folders' definitions
 * where they exist (their modules are out of the build), else the classes themselves.
 */
val libraryModule = module {
    // The cache keys of the covers and avatars that the binding adapters load.
    factory { ImageCacheKeys() } binds arrayOf(ImageUrlSigner::class, FavouriteChecker::class)
    single<PlaylistRepository> { app.playlist.data.PlaylistRepositoryImpl() }
    single<PlaylistApi> { PlaylistRemoteDataSource(get()) }
    single { PlaylistRepositoryImpl(get(), get()) } binds arrayOf(PlaylistRepository2::class, app.playlist.data2.PlaylistRepository::class)
    factory<StringSingleUseCase> { ConditionalCompletable(get(), get()) }
    factory<StringBooleanUseCase> { PageLoader(get()) }
    factory<PlaylistFavouriteUseCase> { PlaylistFavouriteFlow(get(), get(), get(), get()) }
    // A page's favourite heart (the playlist page's header): adds when signed in, else runs the sign-in trigger.
    factory<FavouriteToggleFlow> { FavouriteAvailabilityUseCase(get(), get(), get(), get()) }
    factory<PlaylistDeleter> { PlaylistDeletionUseCase(get(), get(), get()) }
    factory<MyPlaylistRepository> { MyPlaylistRepositoryImpl(get()) }
    factory<SortedMyPlaylistRepository> { SortedMyPlaylistRepositoryImpl(get()) }
    // A playlist made public or private from its menu, its outcome told in a toast.
    factory<MyPlaylistSingleFactory> { MyPlaylistSingleProvider(get(), get()) }
    factory<PlaylistLoader> { ControllerFactoryDefinition.fromKoin(this, it) }
    factory<MyPlaylistsPageProvider> { MyPlaylistsPageProviderImpl(get()) }
    factory<PageBuilder> { PageBuilderImpl(get()) }
    factory<PlaylistIdBuilder> { PlaylistIdsBuilder(get()) }
    factory<AddContentItemToPlaylistUseCaseContract> { AddContentItemToPlaylistUseCase(get()) }
    factory<RemoveTrackAction> { RemoveTrackUseCase(get(), get()) }
    factory<MyPlaylistMapper> { PlaylistIdToPlaylistMapper(get()) }
    factory<LyricsExecutor> { LyricsUseCase(get(), get()) }
    factory<AddToPlaylistFactory> { AddToPlaylistPresenterDefinition.fromKoin(this, it) }
    factory<PlaylistNavigationAction> { CreatePlaylistNavigationDefinition.fromKoin(this, it) }
    factory<ContentPageSource> { ContentPageSourceDefinition.fromKoin(this, it) }
    single { PlaybackEventBus() }
    single<PlaybackEventConsumer> { PlaybackEventHandler(get()) }
    single<PlaybackEventSupplier> { PlaybackEventSupplierImpl(get()) }
    // The playlists that the playlist editor sends out (contentActionModule's PlaylistSource).
    factory<PlaylistFactory> { PlaylistFactoryImpl(get()) }
    // The playlist editor's sheet: its view model, which saves the edits through the updater.
    factory<AddToPlaylistRepository> { PlaylistService(get(), get()) }
    factory<PlaylistUpdater> { PlaylistDownloadSource(get(), get()) }
    viewModel<EditPlaylistViewModel> { PlaylistViewModelDefinition.fromKoin(this, it) }
    // The my music tabs' pages (their view models take these): the favourite albums, artists and
    // tracks that match the page's filter, in its sorting, under the tab's title.
    factory { AlbumApi(get()) }
    factory<FavouriteAlbumsUseCase> { RecommendationFactory(this, it) }
    factory { ArtistsApi(get()) }
    factory<MyArtistsViewModelFactory> { TrackSessionFactory(this, it) }
    factory<QueueSource> { QueueLoader(get()) }
    factory<TracksFeature> { ServiceFactory(this, it) }
    // The my music page: its category rows, then what was added to my music lately (the back end's
    // recently added, loaded when the page shows into one store that the page reads).
    factory<SingleContentSource> { SingleContentSourceImpl(get()) }
    single<favorites.ContentRepository> { ContentRepositoryImpl(get(), get()) }
    factory<ContentBuilder> { ContentBuilderImpl(get()) }
    factory<MixedContentSource> { MixedContentSourceImpl(get()) }
    factory<MyMusicPageLoader> { ItemListFactory(this, it) }
    // The my playlists tab's pages: the user's playlists in the chosen order, filtered and by owner.
    factory<PlaylistsUseCase> { ManagerFactory(this, it) }
    // The my playlist detail page: the stored playlist, its first page of tracks and the player's state.
    factory<OptionalMyPlaylistMapper> { MyPlaylistOptionalMapper(get()) }
    factory<PlaylistDetailMapper> { PlaylistDetailUseCase(get(), get(), get(), get(), get(), get()) }
    // Its play buttons and a tap on one of its tracks (app/di17's definitions).
    factory<ContentPagePlayUseCase> { ContentPagePlayAction(get(), get(), get<DialogNavigator>(), get()) }
    factory<PlayableClickUseCase> { PlayableContentPageItemClickHandler(get(), get(), get<ToastManager>(), get()) }
    // The my music tabs' view models, made from the page's breadcrumb and sort sheet opener.
    viewModel<MyArtistsViewModel> { ContentViewModelFactory(this, it) }
    viewModel<MyAlbumsViewModel> { LibraryViewModelFactory(this, it) }
    viewModel<MyTracksViewModel> { DetailViewModelFactory(this, it) }
    viewModel<MyMusicPageViewModel> { PlaylistViewModelFactory(this, it) }
    viewModel<MyPlaylistsViewModel> { SearchViewModelFactory(this, it) }
    viewModel<MyPlaylistDetailViewModel> { MyPlaylistViewModelFactory(this, it) }
    viewModel {
        AddToPlaylistViewModel(
            it.get(), get(), get(), get(), get(), get(), get(), get(), androidContext(), get(), get(), get()
        )
    }
}
