/*
 * Acts on a fetched chart: it optionally queues the chart for playback, then always opens its
 * content page, using the processor's deeplinkSender and contentNavigator in that order.
 */
package app.deeplink

import music.content_api.contentItem.chart.domain.model.ChartType
import app.deeplink4.Deeplink
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest

class ChartNavigationFunction(
    private val chartDeeplink: Deeplink.ChartDeeplink,
    private val handler: ChartDeeplinkProcessor
) :
    Function<ContentLink.Chart, Unit> {
    override fun apply(it: ContentLink.Chart): Unit {
        // Only TRACK charts are enqueued; play=true on a chart of any other type skips the queue
        // and just navigates. The queue add is sent before navigation.
        if (this.chartDeeplink.play && it.chartType == ChartType.TRACK) {
            val item: RenbeToQueueItem.ContentItem = RenbeToQueueItem.ContentItem(
                contentLink = it)
            val breadCrumbTempEnabled: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(
                this.chartDeeplink.originalLink, this.chartDeeplink.preConvertedLink)
            this.handler.deeplinkSender.accept(QueueAddAction.Add(item, QueueAddPosition.Default, breadCrumbTempEnabled, skipQueueUpdate = false))
        }

        // Navigation targets the fetched chart link itself, not one built from the deeplink's
        // chartId.
        val breadCrumb: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(this.chartDeeplink.originalLink, this.chartDeeplink.preConvertedLink)
        this.handler.contentNavigator.accept(NavigateToContentPageRequest(contentLink = it, analyticsNavigationBreadCrumb = breadCrumb))
    }
}
