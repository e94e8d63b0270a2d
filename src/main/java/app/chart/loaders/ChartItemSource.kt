package app.chart.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface ChartItemSource {

    /**
     * Loads a chart's items for the sub-scroller identified by ixnoFenId.
     */
    fun loadChartItems(chart: ContentLink.Chart, ixnoFenId: String?): n_2<*, *>

}
