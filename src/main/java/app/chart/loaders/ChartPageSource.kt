package app.chart.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface ChartPageSource {

    /**
     * Loads one chart page, capped at itemsLimit items, for the given sub-scroller page.
     */
    fun loadChartPage(
        chart: ContentLink.Chart,
        itemsLimit: Int,
        ixnoFenPageId: String?,
    ): n_2<*, *>

}
