package app.di21

import app.chart.ChartFlowFactory
import app.chart.ChartPreviewLoader
import app.chart.ChartStreamFactory
import app.chart.ChartTrackLoader
import app.chart.RootChartLoader
import app.chart.loaders.ChartCategorySource
import app.chart.loaders.ChartItemSource
import app.chart.loaders.ChartPageSource
import app.chart.loaders.ContentSource
import app.chart.loaders.RootCategorySource
import app.content.chart.ChartContentRepository
import app.chartdata.ChartItemsProvider
import app.chartdata.ChartPageRepository
// out of the build: import chartplayback.ChartPlaybackFacade
// out of the build: import charts.ChartHelper
// out of the build: import charts.ChartHelperApi
// out of the build: import charts.ChartLoader
// out of the build: import charts.ChartLoaderImpl
// out of the build: import charts.ChartMapper
// out of the build: import charts.ChartPreviewMapper
// out of the build: import charts.ChartProvider
// out of the build: import charts.ChartProviderImpl
// out of the build: import charts.ChartRepositoryService
// out of the build: import charts.ChartService
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    /**
     * Every binding is a factory, so each get() builds a fresh instance and nothing is shared. A
     * missing dependency fails when get() runs, not when the module loads.
     */
    val module: Module = module {
        //Chart source
        factory<ChartPageSource> {
            // Registered under the interface type only; resolving by the concrete class finds no
            // definition.
            ChartFlowFactory(get(), get())
        }
        factory<ChartCategorySource> {
            ChartPreviewLoader(get(), get())
        }
        factory<ChartItemSource> {
            ChartTrackLoader(get(), get())
        }
        // The chart page's loads (navigation.di's ChartFactoryDefinition takes them)
        factory { ChartPageRepository(get()) }
        factory { ChartItemsProvider(get()) }
        //Chart facade
        // out of the build: factory<ChartContentRepository> {
        // out of the build: // The explicit type argument selects the ChartPageSource binding rather than inferring
        // out of the build: // it from the parameter type.
        // out of the build: ChartPlaybackFacade(get(), get<ChartPageSource>(), get(), get(), get())
        // out of the build: }
        //Mapper
        // out of the build: factory<ChartMapper> {
        // out of the build: ChartPreviewMapper(get())
        // out of the build: }
        //ChartHelper
        // out of the build: factory<ChartHelperApi> {
        // out of the build: ChartHelper(get())
        // out of the build: }
        // out of the build: factory<ChartLoader> {
        // out of the build: ChartLoaderImpl(get())
        // out of the build: }
        //Root chart
        factory<RootCategorySource> {
            RootChartLoader(get(), get())
        }
        //Provider
        // out of the build: factory<ChartProvider> {
        // out of the build: ChartProviderImpl(get())
        // out of the build: }
        factory<ContentSource> {
            ChartStreamFactory(get())
        }
        //ServiceRepository
        // out of the build: factory<ChartService> {
        // out of the build: ChartRepositoryService(get())
        // out of the build: }
    }
}
