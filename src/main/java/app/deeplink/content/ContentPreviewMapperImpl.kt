/*
 * Turns a notification preview into a content preview. It builds a content link for the
 * notification's type and passes that link to the preview source. Only album, recommendation,
 * public playlist and artist notifications produce a link, each rooted at the front page with no
 * parent. Any other type, or a missing type or context id, yields a failed Single instead.
 */
package app.deeplink.content

import app.contentpreview.ContentPreviewSource
import content.ContentType
import notifications.NotificationType
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import notifications.model.NotificationPreview

class ContentPreviewMapperImpl(
    private val previewLoader: ContentPreviewSource,
) : ContentPreviewMapper {
    /**
     * The notification's context id becomes the link id and its content link title becomes the
     * link title. For example, an Artist notification with context id X loads the preview of
     * ContentLink.Artist with id X.
     */
    override fun map(param: NotificationPreview): Single<ContentPreview> {
        // Starts as a failed Single so that every early return below hands back the same
        // not-implemented error without a branch of its own.
        var resolver = Single.error<ContentPreview>(Throwable("Not implemented"))
        // A null type or a null context id ends mapping here with that error, before any link is
        // built.
        val notificationType = param.type ?: return resolver
        val id = param.contextId ?: return resolver
        val contentLink = when (notificationType) {
            NotificationType.Album        -> {
                ContentLink.Album(
                    title = param.contentLink.title,
                    id = id,
                    rootParentType = RootParentType.FRONTPAGE,
                    parentLink = null,
                )
            }

            NotificationType.Recommendation -> {
                ContentLink.Recommendation(
                    title = param.contentLink.title,
                    id = id,
                    contentType = ContentType.Recommendation,
                    rootParentType = RootParentType.FRONTPAGE,
                    parentLink = null,
                )
            }

            NotificationType.PublicPlaylist -> {
                ContentLink.Playlist(
                    title = param.contentLink.title,
                    id = id,
                    rootParentType = RootParentType.FRONTPAGE,
                    parentLink = null,
                )
            }

            NotificationType.Artist -> {
                ContentLink.Artist(
                    title = param.contentLink.title,
                    id = id,
                    rootParentType = RootParentType.FRONTPAGE,
                    parentLink = null,
                )
            }

            // The remaining notification types have no content preview.
            else -> {
                // Returns the error Single rather than throwing, so callers see an unsupported
                // type as a failed Single.
                return resolver
            }
        }
        // Only reached for the four supported types, and the preview source's Single replaces the
        // error default.
        resolver = previewLoader.load(contentLink)
        return resolver
    }
}
