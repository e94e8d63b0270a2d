/*
 * Fetches the chart named by a deeplink and hands the result to ChartNavigationFunction, which
 * reads this class's public contentNavigator and deeplinkSender.
 */
package app.deeplink

import app.chart2.ChartLinkRequest
import app.chartdata.ChartRepository
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import zenvalix.ZenvaLixSettings
import io.reactivex.rxjava3.core.Completable

class ChartDeeplinkProcessor(
    val contentNavigator: NavigateToContentPageListener,
    private val chartRepository: ChartRepository,
    val deeplinkSender: ZenvaLixSettings
) :
    ChartDeeplinkHandler {
    /**
     * ignoreElement drops the Unit; a fetch error skips navigation and fails the Completable.
     */
    override fun map(param: Deeplink.ChartDeeplink): Completable {
        val request = ChartLinkRequest(chartId = param.chartId)
        return this.chartRepository.fetch(request).map(ChartNavigationFunction(param, this)).ignoreElement()
    }
}
