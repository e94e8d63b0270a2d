/*
 * Loads one track's preview by id: it sends a TrackPreviewQuery with the configured size through
 * the HttpClient and maps the response with TrackLinkPreviewMapper, which applies the caller's
 * root parent type and parent link. The size is read when loadCollection is called and the Single
 * built, not later at subscription.
 */
package trackpreview

import app.config.AppConfigSource

import app.graphql2.Optional2

import app.network.ContentSourceCallable
import app.network.HttpClient

import app.network.operation.OperationFactory

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import app.content.loader2.CollectionLoader

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.graphql3.TrackPreviewQuery

internal class TrackLinkPreviewRepository(
    private val api: HttpClient,
    private val config: AppConfigSource
) : CollectionLoader {
    override fun loadCollection(id: String, link: ContentLink?, type: RootParentType): SingleMap<*, *> {
        val size = config.size()
        return SingleMap(
            OperationFactory.toSingle(
                ContentSourceCallable(
                    api,
                    TrackPreviewQuery(id, Optional2.Present(size))
                )
            ),
            TrackLinkPreviewMapper(type, link)
        )
    }
}
