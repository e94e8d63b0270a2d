/*
 * Loads a track's link by id: it sends a TrackLinkQuery through the HttpClient and maps the
 * response with TrackLinkMapper, which attaches the caller's root parent type and parent link;
 * unlike the other loaders it reads no config.
 */
package trackpreview

import app.network.ContentSourceCallable
import app.network.HttpClient

import app.network.operation.OperationFactory

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import app.content.loader2.ContentLoader

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.graphql3.TrackLinkQuery

internal class TrackLinkRepository(private val api: HttpClient) : ContentLoader {
    override fun loadContent(id: String, link: ContentLink?, type: RootParentType): SingleMap<*, *> {
        return SingleMap(
            OperationFactory.toSingle(ContentSourceCallable(api, TrackLinkQuery(id))),
            TrackLinkMapper(type, link)
        )
    }
}
