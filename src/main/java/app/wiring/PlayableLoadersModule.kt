package app.wiring

import app.content.loader3.LayoutPageItemLoader
import app.renvomex.AlbumPlayableLoader
import app.renvomex.AlbumPlayableSource
import layoutpage.LayoutPageItemPlayableRepository
import layoutpage.PlaylistRepository
import layoutpage2.LayoutPageTracksRepository
import org.koin.dsl.module

/**
 * The loaders that ContentPlayableResolver (app/di28's ContentPlayableSource) takes, where they
 * are in the build: an album's tracks, page by page, and a layout page item's tracks (the layout
 * item play query, as app/di/modules6's DataModule defines its loader).
 */
val playableLoadersModule = module {
    factory<AlbumPlayableLoader> { AlbumPlayableSource(get()) }
    factory<LayoutPageItemLoader> { LayoutPageTracksRepository(get(), get()) }
    factory<PlaylistRepository> { LayoutPageItemPlayableRepository(get()) }
}
