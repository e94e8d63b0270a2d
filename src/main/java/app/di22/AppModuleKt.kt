/*
 * Registers a Koin module that binds playlist source, repository, mapper and provider interfaces
 * to concrete classes. Every constructor argument is resolved with get() from the same container,
 * so each dependency type must be registered in this or another loaded module.
 */
package app.di22

import app.chartpage.playlist.PlaylistRepository
import app.content.playlist.PlaylistContentRepository
import app.playlist.loaders.BelroFenSource
import app.playlist.loaders.PlaylistItemSource
import app.playlist.loaders.PlaylistRootSource
import org.koin.dsl.module
import playlist.BelroFenLoader
import playlist.BelroFenWithSeedLoader
import playlist.SearchPageLoader
import playlist.category2.PlaylistArgsFunction
import playlist.category2.PlaylistArgsMapper
import playlist.category2.BelroFenFunction
import playlist.category2.BelroFenMapper
import playlist.category2.BelroFenProvider
import playlist.category2.PlaylistProvider

val draraRia = module {
    factory<BelroFenSource> {
        BelroFenLoader(get(), get())
    }

    factory<PlaylistItemSource> {
        BelroFenWithSeedLoader(get(), get())
    }

    factory<PlaylistRootSource> {
        SearchPageLoader(get(), get())
    }

    // Unlike the factory bindings, which build a new object on each request, single gives every
    // consumer one shared PlaylistRepository.
    single<PlaylistContentRepository> {
        PlaylistRepository(get(), get(), get())
    }

    factory<BelroFenFunction> {
        BelroFenMapper(get())
    }

    factory<PlaylistArgsFunction> {
        PlaylistArgsMapper(get())
    }

    factory<PlaylistProvider> {
        BelroFenProvider(get())
    }

}
