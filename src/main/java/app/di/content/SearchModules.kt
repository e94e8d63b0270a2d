/*
 * Wires search into Koin: ten HTTP-backed search sources feed one shared SearchRepository, which
 * each search use case wraps, while one Realm-backed history store feeds one history repository
 * and its get, save and clear use cases. Koin runs each binding lambda only when that type is
 * requested, so the order of declarations inside the module does not matter. factory yields a new
 * instance per request and single one instance per Koin container.
 */
package app.di.content

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import io.realm.RealmConfiguration
import music.content_api.db.ContentRealmModule
import music.content_api.search.data.store.SearchHistoryRealmModule
import app.network.HttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import searchapi.ApiAlbumPagedSearch
import searchapi.ApiAlbumSearch
import searchapi.ApiArtistPagedSearch
import searchapi.ApiArtistSearch
import searchapi.ApiFullArtistSearch
import searchapi.ApiHighlightsSearch
import searchapi.ApiPlaylistPagedSearch
import searchapi.ApiPlaylistSearch
import searchapi.ApiTrackPagedSearch
import searchapi.ApiTrackSearch
import searchdata.SearchHistoryRepositoryImpl
import searchdata.SearchRepositoryImpl
import searchdomain.SearchHistoryRepository
import app.chartpage.preview.SearchRepository
import searchhistory.RealmSearchHistoryStore
import searchhistory.SearchHistoryStore
import search.AlbumPagedSearch
import search.AlbumSearch
import search.ArtistPagedSearch
import search.ArtistSearch
import search.FullArtistSearch
import search.HighlightsSearch
import search.PlaylistPagedSearch
import searchsource.PlaylistSearch
import search.TrackPagedSearch
import search.TrackSearch
import searchusecase.ClearSearchHistoryUseCase
import searchusecase.ClearSearchHistoryUseCaseImpl
import searchusecase.GetSearchHistoryUseCase
import searchusecase.GetSearchHistoryUseCaseImpl
import searchusecase.SaveSearchHistoryUseCase
import searchusecase.SaveSearchHistoryUseCaseImpl
import searchusecase.SearchAlbumsPageUseCase
import searchusecase.SearchAlbumsPageUseCaseImpl
import searchusecase.SearchAlbumsUseCase
import searchusecase.SearchAlbumsUseCaseImpl
import searchusecase.SearchArtistsPageUseCase
import searchusecase.SearchArtistsPageUseCaseImpl
import searchusecase.SearchArtistsUseCase
import searchusecase.SearchArtistsUseCaseImpl
import searchusecase.SearchFullArtistUseCase
import searchusecase.SearchFullArtistUseCaseImpl
import searchusecase.SearchHighlightsUseCase
import searchusecase.SearchHighlightsUseCaseImpl
import searchusecase.SearchPlaylistsPageUseCase
import searchusecase.SearchPlaylistsPageUseCaseImpl
import searchusecase.SearchPlaylistsUseCase
import searchusecase.SearchPlaylistsUseCaseImpl
import searchusecase.SearchTracksPageUseCase
import searchusecase.SearchTracksPageUseCaseImpl
import searchusecase.SearchTracksUseCase
import searchusecase.SearchTracksUseCaseImpl

internal object SearchModules {
    // Bindings for the search sources, the search use cases and the search history storage.
    val searchModule = module {
        // Asks for SearchRepository before it is declared below; this works because the lambda
        // runs only when a use case is requested, after the whole module is loaded.
        factory<SearchTracksUseCase> { SearchTracksUseCaseImpl(get<SearchRepository>()) }
        // One repository per container, shared by every search use case; the ten arguments are
        // positional, so they must follow SearchRepositoryImpl's parameter order, each resolved by
        // its own interface type.
        single<SearchRepository> {
            SearchRepositoryImpl(
                get<FullArtistSearch>(),
                get<ArtistPagedSearch>(),
                get<HighlightsSearch>(),
                get<PlaylistPagedSearch>(),
                get<TrackSearch>(),
                get<PlaylistSearch>(),
                get<TrackPagedSearch>(),
                get<AlbumSearch>(),
                get<AlbumPagedSearch>(),
                get<ArtistSearch>()
            )
        }
        // Each source is a factory built on HttpClient, which this module does not bind, so
        // another loaded module must provide it or resolution fails when the repository is first
        // requested.
        factory<FullArtistSearch> { ApiFullArtistSearch(get<HttpClient>()) }
        factory<ArtistPagedSearch> { ApiArtistPagedSearch(get<HttpClient>()) }
        factory<HighlightsSearch> { ApiHighlightsSearch(get<HttpClient>()) }
        factory<TrackSearch> { ApiTrackSearch(get<HttpClient>()) }
        factory<PlaylistPagedSearch> { ApiPlaylistPagedSearch(get<HttpClient>()) }
        factory<SearchPlaylistsUseCase> { SearchPlaylistsUseCaseImpl(get<SearchRepository>()) }
        factory<SearchPlaylistsPageUseCase> { SearchPlaylistsPageUseCaseImpl(get<SearchRepository>()) }
        factory<SearchFullArtistUseCase> { SearchFullArtistUseCaseImpl(get<SearchRepository>()) }
        factory<SearchTracksPageUseCase> { SearchTracksPageUseCaseImpl(get<SearchRepository>()) }
        factory<PlaylistSearch> { ApiPlaylistSearch(get<HttpClient>()) }
        factory<SearchArtistsPageUseCase> { SearchArtistsPageUseCaseImpl(get<SearchRepository>()) }
        factory<AlbumPagedSearch> { ApiAlbumPagedSearch(get<HttpClient>()) }
        factory<AlbumSearch> { ApiAlbumSearch(get<HttpClient>()) }
        factory<TrackPagedSearch> { ApiTrackPagedSearch(get<HttpClient>()) }
        factory<SearchHighlightsUseCase> { SearchHighlightsUseCaseImpl(get<SearchRepository>()) }
        factory<SearchAlbumsUseCase> { SearchAlbumsUseCaseImpl(get<SearchRepository>()) }
        factory<SearchAlbumsPageUseCase> { SearchAlbumsPageUseCaseImpl(get<SearchRepository>()) }
        factory<SearchArtistsUseCase> { SearchArtistsUseCaseImpl(get<SearchRepository>()) }
        factory<ArtistSearch> { ApiArtistSearch(get<HttpClient>()) }
        // The qualifier string must match the one the store uses below exactly, or Koin cannot
        // find this binding; as a factory it builds a new configuration per request, though only
        // the single store asks for it.
        factory<RealmConfiguration>(named("search_history_realm_configuration")) {
            val realmConfiguration = RealmConfiguration.Builder()
            realmConfiguration.name("search_history_realm")
            // Realm compares this value to the version stored on disk and runs the migration below
            // when the file is older, so a schema change in either module needs a higher value and
            // a matching migration step.
            realmConfiguration.schemaVersion(2023022401L)
            // Limits the schema to the classes of these two modules.
            realmConfiguration.modules(ContentRealmModule(), SearchHistoryRealmModule())
            realmConfiguration.migration(SearchHistoryRealmModule.Companion.SearchHistoryMigration())
            realmConfiguration.build()
        }
        // Single, so all history reads and writes go through one store and the one executor
        // created here.
        single<SearchHistoryStore> {
            RealmSearchHistoryStore(
                get<RealmConfiguration>(named("search_history_realm_configuration")),
                ScopedExecutor.create(DispatchScope.SteadyBackgroundScope)
            )
        }
        single<SearchHistoryRepository> { SearchHistoryRepositoryImpl(get<SearchHistoryStore>()) }
        factory<GetSearchHistoryUseCase> { GetSearchHistoryUseCaseImpl(get<SearchHistoryRepository>()) }
        factory<SaveSearchHistoryUseCase> { SaveSearchHistoryUseCaseImpl(get<SearchHistoryRepository>()) }
        factory<ClearSearchHistoryUseCase> { ClearSearchHistoryUseCaseImpl(get<SearchHistoryRepository>()) }
    }
}
