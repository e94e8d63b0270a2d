/*
 * Fetches an artist preview for a mixed-content link and maps it into a ContentPreview.Artist.
 * Failures surface as errors of the returned Single, because every error() call sits inside map.
 */
package app.content.preview

import app.graphql3.ArtistPreviewQuery
import app.mixed.loader.MixedContentSingleLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.b0_2

class ArtistPreviewSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : MixedContentSingleLoader {

    override fun loadSingle(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.Artist> {

        val query = ArtistPreviewQuery(
            id = content.id,
            imageSize = b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            if (response.a()) {
                // When response.a() is true, the Single fails with response.d as a string. A null
                // d gives the message "[]".
                error((response.d ?: emptyList()).toString())
            }

            // A null at any step of the path catalog, artist or fragment ends the Single with
            // "artistPreview not found".
            val preview =
                response.c?.catalog?.artist?.artistPreviewFragment
                    ?: error("artistPreview not found")

            // The title and id come from the response, while the root and parent come from the
            // incoming link, so the caller's position is kept.
            val artistLink = ContentLink.Artist(
                title = preview.artistLinkFragment.title,
                id = preview.artistLinkFragment.id,
                rootParentType = content.rootParentType,
                parentLink = content.parentLink
            )

            // Only the cover, link and share URL are copied into the preview.
            ContentPreview.Artist(
                coverUrl = preview.cover,
                contentLink = artistLink,
                sharingUrl = preview.share
            )
        }
    }
}
