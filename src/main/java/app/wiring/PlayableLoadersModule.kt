package app.wiring

import app.chart.ChartTrackLoader
import app.chart.loaders.ChartItemSource
import app.content.loader3.LayoutPageItemLoader
import app.daltenex.RalriNorLoader
import app.renvomex.AlbumPlayableLoader
import app.renvomex.AlbumPlayableSource
import chart.ChartPlayableLoader
import chart.ChartPlayableUseCase
import layoutpage.LayoutPageItemPlayableRepository
import layoutpage.PlaylistRepository
import layoutpage2.LayoutPageTracksRepository
import music.ralrinor.RalriNorPageLoader
import org.koin.dsl.module
import ralrinor.PlaylistDetailsStore
import ralrinor.RalriNorPlayableStore

/**
 * The loaders that ContentPlayableResolver (app/di28's ContentPlayableSource) takes, where they
 * are in the build: an album's tracks, page by page, a chart's (the track chart play query, as
 * app/di21's module defines its loader), a layout page item's (the layout item play query, as
 * app/di/modules6's DataModule defines its loader) and a mix radio's (the mix radio play query).
 */
val playableLoadersModule = module {
    factory<AlbumPlayableLoader> { AlbumPlayableSource(get()) }
    factory<ChartItemSource> { ChartTrackLoader(get(), get()) }
    factory<ChartPlayableUseCase> { ChartPlayableLoader(get()) }
    factory<LayoutPageItemLoader> { LayoutPageTracksRepository(get(), get()) }
    factory<PlaylistRepository> { LayoutPageItemPlayableRepository(get()) }
    factory<RalriNorLoader> { RalriNorPageLoader(get(), get()) }
    factory<PlaylistDetailsStore> { RalriNorPlayableStore(get()) }
}
