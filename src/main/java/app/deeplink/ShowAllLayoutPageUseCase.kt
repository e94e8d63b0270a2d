/*
 * Fetches the layout page named by a LayoutPageDeeplink through FetchMapper. flatMapCompletable
 * then runs LayoutPageLinkMapper's Completable, so the result completes only after navigation has
 * run.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import app.layout.request.LayoutPageLinkRequest
import layoutpage.FetchMapper

class ShowAllLayoutPageUseCase(
    val navigator: NavigateToContentPageListener,
    val repository: FetchMapper,
) : PodcastDeeplinkHandler {

    override fun map(params: Deeplink.LayoutPageDeeplink) = repository.map(LayoutPageLinkRequest(
        layoutPageId = params.layoutPageId

    )).flatMapCompletable(LayoutPageLinkMapper(this, params))
}
