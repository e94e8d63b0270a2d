/*
 * Loads further pages of an artist's similar artists by cursor, using the id from the given link
 * and the configured image size. Each response is mapped by a SimilarArtistsPageMapper built from
 * that link.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.network.operation.OperationFactory.createOperation
import app.config.AppConfigSource
import app.content.artist.ArtistPageLoader
import app.graphql2.Optional2
import app.graphql3.ArtistSimilarArtistsPaginationQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * Implementation of [ArtistPageLoader] that goes to GraphQL.
 */
class ArtistTopTracksRepository(
    private val api: HttpClient,
    private val settings: AppConfigSource
) : ArtistPageLoader {

    override fun getTopTracks(
        artistLink: ContentLink.Artist,
        pageSize: Int,
        cursor: String?
    ): SingleMap<*, ContentCollectionPage> {
        // A null cursor leaves after Absent, so the query starts at the beginning. Any other
        // cursor is sent as Present to continue from that point, and first caps the page at
        // pageSize artists.
        val operation = ArtistSimilarArtistsPaginationQuery(
            first = pageSize,
            after = if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
            imageSize = Optional2.Present(settings.imageSize()),
            id = artistLink.id
        )

        return SingleMap(
            createOperation(ContentSourceCallable(api, operation)),
            SimilarArtistsPageMapper(artistLink)
        )
    }
}
