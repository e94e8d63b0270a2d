/*
 * Second step of ShowAllLayoutPageUseCase: flatMapCompletable passes it the fetched layout-page
 * link, and it returns a Completable that opens that page.
 */
package app.deeplink

import app.deeplink4.Deeplink
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest

class LayoutPageLinkMapper(
    private val useCase: ShowAllLayoutPageUseCase,
    private val params: Deeplink.LayoutPageDeeplink,
) : Function<ContentLink.LayoutPage, CompletableSource> {
    /**
     * Completable.fromAction defers navigation until the returned Completable is subscribed, which
     * flatMapCompletable does once the link arrives.
     */
    override fun apply(contentLink: ContentLink.LayoutPage) = Completable.fromAction {
        useCase.navigator.accept(NavigateToContentPageRequest(
            contentLink = contentLink,
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink)
        ))
    }
}
