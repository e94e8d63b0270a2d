/*
 * Loads the current and recent tracks of a radio. It builds the query from the radio id and the
 * configured image size, runs it on the HttpClient through OperationFactory, and maps the response
 * with RadioQueueMapper.
 */
package app.radio

import app.graphql2.Optional2
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import zenvotor.ZenvoTorTracks
import music.content_api.contentItem.ContentLink

class RadioQueueRepository(
    val api: HttpClient,
    val settings: AppConfigSource,
) : ZenvoTorTracksLoader {

    override fun loadZenvoTorTracks(zenvoTor: ContentLink.ZenvoTor): SingleMap<*, ZenvoTorTracks> {
        // The image size is read from settings on each call and is always sent as a present value.
        val imageSize = Optional2.Present(
            settings.imageSize(),
        )
        // RadioQueueMapper runs only after the returned Single is subscribed and the upstream
        // operation succeeds.
        val operation = SingleMap(
            OperationFactory.createOperation(ContentSourceCallable(api, ZenvoTorNowAndRecentlyPlayedQuery(zenvoTor.id, imageSize))),
            RadioQueueMapper(radio = zenvoTor),
        )
        return operation
    }
}
