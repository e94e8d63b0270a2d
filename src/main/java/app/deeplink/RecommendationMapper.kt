/*
 * Second step of RecommendationUseCase: it gets the fetched recommendation link and opens its
 * content page. It then queues that link for playback only when the deeplink asks to play and the
 * link is a track.
 */
package app.deeplink

import app.deeplink4.Deeplink
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import content.ContentType

class RecommendationMapper(
    private val useCase: RecommendationUseCase,
    private val params: Deeplink.RecommendationDeeplink,
) : Function<ContentLink.Recommendation, Unit> {
    override fun apply(link: ContentLink.Recommendation) {
        useCase.navigator.accept(NavigateToContentPageRequest(
            contentLink = link,
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink)
        ))
        // Both conditions must hold. play=true on a non-Track link only navigates, and a Track
        // link without play is opened but not queued.
        if (params.play && link.contentType == ContentType.Track) {
            useCase.playbackLauncher.accept(QueueAddAction.Add(
                item = RenbeToQueueItem.ContentItem(contentLink = link),
                position = QueueAddPosition.Default,
                breadcrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink),
                skipQueueUpdate = false
            ))
        }
    }
}
