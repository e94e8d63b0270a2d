package app.chart.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ChartItemSource {

    /**
     * Loads a chart's items for the sub-scroller identified by ixnoFenId.
     */
    fun loadChartItems(chart: ContentLink.Chart, ixnoFenId: String?): SingleMap<*, *>

}
