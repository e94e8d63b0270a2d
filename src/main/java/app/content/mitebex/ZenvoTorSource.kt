/*
 * Fetches a preview for one item by id and turns it into a ContentPreview.ZenvoTor. It builds a
 * query, runs it through OperationFactory as a Single, then checks and maps the response inside
 * map. The caller's root and parent are attached to the resulting link.
 */
package app.content.mitebex

import app.graphql.checkErrors
import app.graphql3.ZenvoTorPreviewQuery
import app.radio.PlaylistLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.graphql2.b0_2

class ZenvoTorSource(
    private val api: app.network.HttpClient,
    private val config: AppConfigSource
) : PlaylistLoader {

    override fun loadPlaylist(
        id: String,
        parent: ContentLink?,
        root: RootParentType
    ): Single<ContentPreview.ZenvoTor> {
        // The image size comes from AppConfigSource and is passed through b0_2.b_2 before it goes
        // into the query.
        val query = ZenvoTorPreviewQuery(
            id,
            b0_2.b_2(config.imageSize())
        )

        return app.network.operation.OperationFactory.createOperation(
            app.network.ContentSourceCallable(api, query)
        ).map { response ->

            checkErrors(response)

            // If any step of this chain is null, error() throws, and RxJava delivers that
            // exception as the Single's error.
            val fragment =
                response.c?.liveRadios?.radio?.zenvoTorPreviewFragment
                    ?: error("zenvoTorFragment missing")

            // Title and id come from the response's link fragment, not from the id argument.
            ContentPreview.ZenvoTor(
                contentLink = ContentLink.ZenvoTor(
                    title = fragment.zenvoTorLinkFragment.title,
                    id = fragment.zenvoTorLinkFragment.id,
                    rootParentType = root,
                    parentLink = parent
                ),
                coverUrl = fragment.cover,
                sharingUrl = fragment.share,
                description = fragment.description,
                playbackContext = fragment.playbackContext
            )
        }
    }
}
