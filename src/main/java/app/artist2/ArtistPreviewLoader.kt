/*
 * Builds a single-artist preview request from a ContentLink.Artist and runs it through
 * OperationFactory. The response is mapped with ArtistPreviewMapper, and any error is replaced by
 * ArtistPreviewErrorMapper's output.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.graphql2.Optional2
import app.graphql3.ArtistPreviewQuery
import app.network.operation.OperationFactory
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class ArtistPreviewLoader(private val client: HttpClient) : ArtistPreviewSource {
    override fun fetchPreview(artistLink: ContentLink.Artist): SingleResumeNext<ContentPreview.Artist> {
        // Only the link's id is sent. The link's rootParentType and parentLink reach the result
        // through the mapper, which keeps artistLink.
        val catalogQuery = ArtistPreviewQuery(
            id = artistLink.id
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        // Failures from the request or from the mapper, missing data included, are rewrapped by
        // ArtistPreviewErrorMapper.
        return SingleResumeNext(
            SingleMap(operation, ArtistPreviewMapper(artistLink)),
            ArtistPreviewErrorMapper
        )
    }
}
