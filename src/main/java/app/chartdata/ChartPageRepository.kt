package app.chartdata

import app.chart.loaders.ChartCategorySource
import app.chart2.ChartPage
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

/** A chart's page (its preview, description and first items), as the chart category source loads it. */
class ChartPageRepository(private val source: ChartCategorySource) {

    @Suppress("UNCHECKED_CAST")
    fun getChartPage(chart: ContentLink.Chart): Single<ChartPage> = source.loadChartCategory(chart) as Single<ChartPage>
}
