/*
 * Opens a show-all page for a FrontPageShowAllDeeplink, keyed by its page item id and the user's
 * country. The country is read from AppConfigSource on each call. The breadcrumb comes from the
 * link's original and pre-converted forms.
 */
package app.deeplink

import app.deeplink4.Deeplink
import app.talletia.ShowAllNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import app.config.AppConfigSource

class TalleTiaNavigator(
    private val settings: AppConfigSource,
    private val navigator: ShowAllNavigator,
) : ExtraDeeplinkSink {
    override fun accept(param: Deeplink.FrontPageShowAllDeeplink) {
        navigator.accept(NavigateToShowAllParameters(
            TalleTiaParameters.LayoutItemTalleTia(param.pageItemId, settings.getUserCountry()),
            AnalyticsNavigationBreadCrumb.fromDeeplink(param.originalLink, param.preConvertedLink)
        ))
    }
}
