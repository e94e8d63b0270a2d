/*
 * Shares a content item. It builds a ShareContent holding a URL, a title and a cover image from
 * the preview, passes it to the share consumer, and then sends a Share tracking event with the
 * request's breadcrumb.
 */
package app.favourites2

import app.events.AppEvent
import javax.inject.Inject
import logging.ErrorLogger
import model.ShareContent
import model.ShareRequest
import music.content_api.contentItem.ContentPreview
import app.tracking.TrackingEventSink

internal class ShareContentItemHandler @Inject constructor(
    private val shareHandler: ShareUrlConsumer,
    private val eventBus: TrackingEventSink,
) : ShareRequestConsumer {

    override fun accept(value: ShareRequest) {
        val contentPreview = value.contentPreview
        // Each listed kind takes sharingUrl and coverUrl from the preview itself, except
        // MyPlaylist, which reads both from its nested playlist. The title always comes from the
        // content link.
        val shareContent = when (contentPreview) {
            is ContentPreview.Album -> ShareContent(contentPreview.sharingUrl, contentPreview.contentLink.title, contentPreview.coverUrl)
            is ContentPreview.Playlist -> ShareContent(contentPreview.sharingUrl, contentPreview.contentLink.title, contentPreview.coverUrl)
            is ContentPreview.Track -> ShareContent(contentPreview.sharingUrl, contentPreview.contentLink.title, contentPreview.coverUrl)
            is ContentPreview.Artist -> ShareContent(contentPreview.sharingUrl, contentPreview.contentLink.title, contentPreview.coverUrl)
            is ContentPreview.MyPlaylist -> ShareContent(contentPreview.playlist.sharingUrl, contentPreview.contentLink.title, contentPreview.playlist.coverUrl)
            is ContentPreview.ZenvoTor -> ShareContent(contentPreview.sharingUrl, contentPreview.contentLink.title, contentPreview.coverUrl)
            else -> {
                ErrorLogger.logError(IllegalStateException("Can't construct sharing object for: $contentPreview"))
                // Unsupported kinds are logged and still passed on, with an empty URL and image;
                // ShareUrlIntentHandler treats an empty URL as a failed share and opens no
                // chooser.
                ShareContent(url = "", title = contentPreview.contentLink.title, image = "")
            }
        }
        shareHandler.accept(shareContent)
        // Tracking runs after the share call returns, even for the empty-URL fallback; if accept
        // throws, no event is sent.
        eventBus.accept(
            AppEvent.Share(
                contentPreview = contentPreview,
                analyticsNavigationBreadCrumb = value.navigationBreadCrumb,
            )
        )
    }

}
