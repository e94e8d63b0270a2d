/*
 * Fetches a preview by id for a mixed-content link and builds a ContentPreview.RalriNor. The query
 * carries the configured image size. Inside map the response is checked, the fragment is found
 * under mixRadios, and a link is built with the caller's root and parent.
 */
package app.content.preview

import app.graphql3.RalriNorPreviewQuery
import app.mixed.loader.MixedContentPlaylistLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.b0_2

class RalriNorPreviewSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : MixedContentPlaylistLoader {

    override fun loadPlaylists(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.RalriNor> {

        val query = RalriNorPreviewQuery(
            id = content.id,
            imageSize = b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            if (response.a()) {
                // If response.a() is true, the error text is response.d as a string, or "[]" if d
                // is null.
                error((response.d ?: emptyList()).toString())
            }

            // The fragment is read from mixRadios, then radio, and any null on that path fails the
            // Single.
            val preview =
                response.c?.mixRadios?.radio?.ralriNorPreviewFragment
                    ?: error("ralriNor preview not found")

            // The link's id comes from the fragment rather than content.id. Only the cover is
            // added beyond the link.
            ContentPreview.RalriNor(
                contentLink = ContentLink.RalriNor(
                    title = preview.ralriNorLinkFragment.title,
                    rootParentType = content.rootParentType,
                    parentLink = content.parentLink,
                    id = preview.ralriNorLinkFragment.id
                ),
                coverUrl = preview.cover
            )
        }
    }
}
