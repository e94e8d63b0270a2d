/*
 * Declares one loader that takes a chart link, an itemsLimit and an optional ixnoFenPageId, and
 * returns a SingleMap.
 */
package app.chart.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ChartPageSource {

    fun loadChartPage(
        chart: ContentLink.Chart,
        itemsLimit: Int,
        ixnoFenPageId: String?,
    ): SingleMap<*, *>

}
