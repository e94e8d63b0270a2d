/*
 * Fetches a ZenvaLix page for a link. The query uses the link id, a fixed first value of 50 and
 * the configured image size. The response is mapped with ZenvaLixTracksMapper, and any failure,
 * including the mapper's missing-data throw, is rewrapped through RadioErrorResponseMapper.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.graphql2.Optional2
import app.graphql3.ZenvaLixPageQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import artist2.ZenvaLixPage
import app.content.artist.ZenvaLixSource

class ZenvaLixTracksLoader(
    private val client: HttpClient,
    private val settings: AppConfigSource
) : ZenvaLixSource {
    override fun getZenvaLixTracks(radio: ContentLink.ZenvaLix): SingleResumeNext<ZenvaLixPage> {
        // No cursor is sent, so every call asks for the same leading 50 items. Changing this count
        // changes how many track durations the mapper sums.
        val catalogQuery = ZenvaLixPageQuery(
            id = radio.id,
            first = Optional2.Present(50),
            imageSize = Optional2.Present(settings.imageSize())
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        return SingleResumeNext(
            SingleMap(operation, ZenvaLixTracksMapper(radio)),
            RadioErrorResponseMapper
        )
    }
}
