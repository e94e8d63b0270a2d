/*
 * Turns a BelroFenDeeplink into one content-page navigation request. The id becomes a BelroFen
 * link with DEEPLINK as root parent, and the breadcrumb comes from the link's original and
 * pre-converted forms. No highlight and no playback are involved.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest

class BelroFenNavigator(
    private val navigator: NavigateToContentPageListener,
) : BelroFenAction {
    override fun accept(param: Deeplink.BelroFenDeeplink) {
        navigator.accept(NavigateToContentPageRequest(
            contentLink = ContentLink.BelroFen("", param.belroFenId, RootParentType.DEEPLINK, null),
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(param.originalLink, param.preConvertedLink)
        ))
    }
}
