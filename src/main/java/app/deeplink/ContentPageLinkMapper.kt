/*
 * Second step of ContentPageUseCase: it receives the category link the repository resolved and
 * opens that page through the use case's navigator.
 */
package app.deeplink

import app.deeplink4.Deeplink
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest

class ContentPageLinkMapper(
    private val useCase: ContentPageUseCase,
    private val params: Deeplink.ZenvoTorCategoryDeeplink,
) : Function<ContentLink.ZenvoTorCategory, Unit> {
    /**
     * The breadcrumb comes from the deeplink given at construction, not from the fetched link. The
     * result is Unit, which the caller discards.
     */
    override fun apply(contentLink: ContentLink.ZenvoTorCategory) {
        useCase.navigator.accept(NavigateToContentPageRequest(
            contentLink = contentLink,
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink)
        ))
    }
}
