/*
 * Registers the playlist data sources, repository and use cases with Koin, and resolves each
 * constructor argument by type through get().
 */
package torvenor

import org.koin.dsl.module
import playlistdatasource.PlaylistPageDataSourceImpl
import playlistdatasource.PlaylistTracksDataSourceImpl
import playlistrepository.PlaylistRepository
import playlistrepositoryimpl.PlaylistRepositoryImpl
import playlistsource.PlaylistPageDataSource
import playlistsource.PlaylistTracksDataSource
import playlistusecase.PlaylistDetailsUseCase
import playlistusecase.PlaylistDetailsUseCaseImpl
import playlistusecase.PlaylistFollowersUseCase
import playlistusecase.PlaylistFollowersUseCaseImpl

val draraRia = module {
    // A factory builds a new data source on every resolution, and Koin throws if either argument
    // type has no definition in the graph.
    factory<PlaylistPageDataSource> {
        PlaylistPageDataSourceImpl(
            get(),
            get()
        )
    }
    factory<PlaylistTracksDataSource> {
        PlaylistTracksDataSourceImpl(
            get(),
            get()
        )
    }
    // Declared with single, so every consumer shares one repository instance, while the factory
    // definitions here build a fresh object each time.
    single<PlaylistRepository> {
        PlaylistRepositoryImpl(
            get(),
            get()
        )
    }
    factory<PlaylistFollowersUseCase> {
        PlaylistFollowersUseCaseImpl(
            get()
        )
    }
    factory<PlaylistDetailsUseCase> {
        PlaylistDetailsUseCaseImpl(
            get()
        )
    }
}
