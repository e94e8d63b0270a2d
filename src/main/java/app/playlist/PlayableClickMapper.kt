/*
 * Maps a loaded playable to the navigation Completable for a clicked item, reusing the click's
 * event and breadcrumb.
 */
package app.playlist

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class PlayableClickMapper(
    private val handler: PlayableContentPageItemClickHandler,
    private val request: PlayableContentPageItemClickedRequest,
) : Function<ContentPlayable, Completable> {

    override fun apply(contentPlayable: ContentPlayable): Completable {
        val playable = contentPlayable
        val clickedRequest = request
        // Routing goes through the handler's bannerRouter, so this mapper and the handler share
        // one router. This runs only after the playable has loaded, through flatMapCompletable.
        return handler.bannerRouter.route(
            ContentItemDetailRequest(
                clickedRequest.contentItemClickedEvent,
                clickedRequest.analyticsNavigationBreadCrumb,
                playable
            )
        )
    }
}
