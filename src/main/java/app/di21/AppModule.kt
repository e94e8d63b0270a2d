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
import chartplayback.ChartPlaybackFacade
import charts.ChartHelper
import charts.ChartHelperApi
import charts.ChartLoader
import charts.ChartLoaderImpl
import charts.ChartMapper
import charts.ChartPreviewMapper
import charts.ChartProvider
import charts.ChartProviderImpl
import charts.ChartRepositoryService
import charts.ChartService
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
        //Chart facade
        factory<ChartContentRepository> {
            // The explicit type argument selects the ChartPageSource binding rather than inferring
            // it from the parameter type.
            ChartPlaybackFacade(get(), get<ChartPageSource>(), get(), get(), get())
        }
        //Mapper
        factory<ChartMapper> {
            ChartPreviewMapper(get())
        }
        //ChartHelper
        factory<ChartHelperApi> {
            ChartHelper(get())
        }
        factory<ChartLoader> {
            ChartLoaderImpl(get())
        }
        //Root chart
        factory<RootCategorySource> {
            RootChartLoader(get(), get())
        }
        //Provider
        factory<ChartProvider> {
            ChartProviderImpl(get())
        }
        factory<ContentSource> {
            ChartStreamFactory(get())
        }
        //ServiceRepository
        factory<ChartService> {
            ChartRepositoryService(get())
        }
    }
}
