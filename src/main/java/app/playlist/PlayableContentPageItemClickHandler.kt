/*
 * Handles a click on a playable page item by choosing one of three Completable paths. Content
 * marked unavailable in the subscription runs the premium paywall action instead of navigating. If
 * all items are already loaded, the playable is built locally from the preview and the loaded
 * tracks and routed at once. Otherwise playableLoader loads the playable, resuming from endCursor,
 * and PlayableClickMapper routes it once it arrives.
 */
package app.playlist

import analytics.AnalyticsSender
import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.toContentPlayable
import content.navigation.NavigationStateProvider
import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import resources.StringResolver
import subscription.SubscriptionContent
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class PlayableContentPageItemClickHandler(
    val bannerRouter: NavigationStateProvider,
    val playableLoader: ContentPlayableSource,
    val analyticsSender: AnalyticsSender,
    val stringResolver: StringResolver,
) : PlayableClickUseCase {

    override fun map(request: PlayableContentPageItemClickedRequest):
            Completable {
        val event = request.contentItemClickedEvent
        // Content that is not available in the subscription is not played.
        return if (
            event.contentPreview is SubscriptionContent &&
            !(event.contentPreview as SubscriptionContent).availableInSubscription
        ) {
            // The paywall call runs only when the Completable is subscribed, so nothing shows if
            // it never is.
            CompletableFromAction {
                AppExtension.showPremiumPaywall(this)
            }
        } else {
            val allItemsLoaded = request.allItemsLoaded
            val loadedTracks = request.loadedTracks
            val contentPreview = request.contentPreview
            return when {
                allItemsLoaded -> {
                    // Built without loading anything. If toContentPlayable gives null, that null
                    // goes into the detail request as is.
                    val playable: ContentPlayable? = toContentPlayable(contentPreview, loadedTracks)
                    val breadCrumb = request.analyticsNavigationBreadCrumb
                    val detailRequest = ContentItemDetailRequest(event, breadCrumb, playable)
                    bannerRouter.route(detailRequest)
                }

                else -> {
                    val contentLink: ContentLink = contentPreview.contentLink
                    val endCursor = request.endCursor
                    // The loaded tracks and the end cursor travel with the link into the loader
                    // request.
                    val playableRequest = ContentPlayableRequest(contentLink, loadedTracks, endCursor)
                    val loadedPlayable = playableLoader.load(playableRequest)
                    val mapper = PlayableClickMapper(this, request)
                    val completable = loadedPlayable.flatMapCompletable(mapper)
                    completable
                }
            }

        }

    }
}
