/*
 * Loads a playable radio. It builds a play query from the radio id and the configured image size,
 * runs it on the HttpClient through OperationFactory, and maps the response with
 * ZenvoTorPreviewMapper. The returned Single fails whenever that mapper throws.
 */
package app.radio

import app.graphql2.Optional2
import app.graphql3.ZenvoTorPlayQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import zenvotor.ZenvoTor
import music.content_api.contentItem.ContentLink

class ZenvoTorRepository(
    val api: HttpClient,
    val settings: AppConfigSource,
) : ZenvoTorLoader {

    override fun loadZenvoTor(zenvoTor: ContentLink.ZenvoTor): SingleMap<*, ZenvoTor> {
        val imageSize = Optional2.Present(
            settings.imageSize(),
        )
        // The mapper receives the requested link so that it can keep that link's root parent type
        // and parent link in the result.
        val operation = SingleMap(
            OperationFactory.createOperation(ContentSourceCallable(api, ZenvoTorPlayQuery(zenvoTor.id, imageSize))),
            ZenvoTorPreviewMapper(zenvoTor, this),
        )
        return operation
    }
}
