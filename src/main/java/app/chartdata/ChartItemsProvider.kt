package app.chartdata

import app.chart.loaders.ChartPageSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

/** A chart's further items, a page at a time after the request's cursor, as the chart page source loads them. */
class ChartItemsProvider(private val source: ChartPageSource) {

    @Suppress("UNCHECKED_CAST")
    fun getChartItems(request: ChartItemsRequest): Single<ContentCollectionPage> =
        source.loadChartPage(request.explicitPageLink, PAGE_SIZE, request.page) as Single<ContentCollectionPage>

    private companion object {
        /** As the chart page's own query asks for its first items. */
        const val PAGE_SIZE = 50
    }
}
