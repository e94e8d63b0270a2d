/*
 * Routes a stations deep link to one of two screens. When the link asks for a show-all view and
 * carries a stations id, it opens the show-all page for that id through the show-all navigator.
 * Otherwise it switches the selected tab to stations.
 */
package app.deeplink

import app.config.AppConfigSource
import app.deeplink4.Deeplink
import app.talletia.ShowAllNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import music.settings_api.data.SettingsConstant

internal class StationsDeeplinkHandler(
    private val navigator: ShowAllNavigator,
    private val tabNavigator: SelectedTabAction,
    private val sourceProvider: AppConfigSource
) : ContentRequestAction {
    override fun accept(stationsDeeplink: Deeplink.StationsDeeplink) {
        if (stationsDeeplink.showAll) {
            // A show-all link without a stations id does nothing: neither navigator is called and
            // the tab is left as it is.
            stationsDeeplink.stationsId?.also { stationsId ->
                NavigateToShowAllParameters.Companion
                TalleTiaParameters.LayoutItemTalleTia.Companion
                // The page id is read from the app config on each call, and the breadcrumb keeps
                // both the original and the pre-converted link.
                navigator.accept(
                    NavigateToShowAllParameters(
                        TalleTiaParameters.LayoutItemTalleTia(
                            stationsId,
                            sourceProvider.stationsPageId()
                        ),
                        AnalyticsNavigationBreadCrumb.fromDeeplink(
                            stationsDeeplink.originalLink,
                            stationsDeeplink.preConvertedLink
                        )
                    )
                )
            }
        } else {
            tabNavigator.accept(SettingsConstant.SelectedTab.Tab.STATIONS)
        }
    }
}
