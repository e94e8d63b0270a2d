/*
 * Registers Koin bindings for playlist mappers, the playable use case, the playlist content
 * repository and three track sources, and each get() is resolved by the type its constructor
 * parameter expects. Factories build a new instance on every lookup, while singles are created
 * once and shared across the container.
 */
package milaria

import org.koin.dsl.module
import app.playlist.api.PlaylistContentRepository
import app.playlist.GetPlaylistPlayableUseCase
import app.playlist.PlaylistCollectionMapper
import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistPlayableMapping
import app.playlist.PlaylistPlayableRequestMapper
import app.playlist.PlaylistPlayableUseCase
import app.playlist.PlaylistPreviewMapping
import app.playlist.PlaylistRequestMapper
import playlistdata2.PagedTracksRepository
import playlistdata2.PlaylistPreviewLoader
import playlistdata2.PlaylistPreviewRepository
import playlistdata2.PlaylistTracksRepository
import playlistdata2.TrackPageRepository
import app.playlist.repository.PlaylistRepositoryImpl
import music.playlist_page.PlaylistSource
import music.playlist_page.PlaylistTracksSource
import music.playlist_page.PlaylistWithCursorSource

val ARTIST_MODULE = module {
    factory<PlaylistPlayableMapping> {
        PlaylistPlayableRequestMapper(get())
    }
    factory<PlaylistPlayableUseCase> { GetPlaylistPlayableUseCase(repository = get()) }
    factory<PlaylistCollectionMapping> { PlaylistCollectionMapper(get()) }
    // The four get() calls resolve by PlaylistRepositoryImpl's parameter types, and if any of
    // those types has no definition in a loaded module, Koin throws when this single is first
    // requested.
    single<PlaylistContentRepository> {
        PlaylistRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<PlaylistPreviewMapping> { PlaylistRequestMapper(get()) }
    factory<PlaylistPreviewRepository> { PlaylistPreviewLoader(get()) }
    single<PlaylistTracksSource> {
        PlaylistTracksRepository(get(), get())
    }
    single<PlaylistWithCursorSource> {
        PagedTracksRepository(get(), get())
    }
    single<PlaylistSource> {
        TrackPageRepository(get(), get())
    }
}
