package app.deeplink

import app.chartdata.ChartRepository
import app.showall.ShowAllDataSourceFactory
import app.talletia.ShowAllNavigator
import org.koin.dsl.module
import pm0.fromKoin

/**
 * What the deep link router's handlers (app/di26's module binds them) take that no loaded module binds: the chart
 * handler's chart link loader and the show-all navigator that four handlers take.
 */
val deeplinkHandlersModule = module {
    factory { ChartRepository(get()) }
    factory<ShowAllNavigator> { ShowAllDataSourceFactory.fromKoin(this, it) }
}
