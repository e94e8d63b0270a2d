/*
 * Builds a paginated artist tracks query from a link, page size, optional cursor and sort order,
 * adding the configured image size. The result is mapped to a ContentCollectionPage with
 * ArtistBioMapper. No error rewrapping is applied, so failures reach subscribers as they were
 * thrown.
 */
package app.artist2

import app.content.artist.ArtistPagedLoader
import app.graphql2.Optional2
import app.graphql3.ArtistTracksPaginationQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import sort.SortOrder
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.input.models.ArtistTracksOrder
import app.config.AppConfigSource

class ArtistTracksByLinkLoader(
    val client: HttpClient,
    private val settings: AppConfigSource
) : ArtistPagedLoader {
    override fun getArtistTracksByLink(
        artist: ContentLink.Artist,
        pageSize: Int,
        pageToken: String?,
        sortingOptions: SortOrder
    ): SingleMap<*, ContentCollectionPage> {
        // A null pageToken sends after as Absent, which requests the first page; a token such as
        // "abc" is sent as Present("abc"), and pageSize goes straight into first.
        val catalogQuery = ArtistTracksPaginationQuery(
            after = if (pageToken == null) Optional2.Absent else Optional2.Present(pageToken),
            first = pageSize,
            id = artist.id,
            orderBy = when (sortingOptions) {
                // This when is an expression, so every SortOrder value must be mapped or the code
                // will not compile. DEFAULT shares popularity ordering with POPULARITY.
                SortOrder.TITLE -> ArtistTracksOrder.ALPHABETICALLY
                SortOrder.RELEASE_YEAR -> ArtistTracksOrder.NEWEST
                SortOrder.POPULARITY, SortOrder.DEFAULT -> ArtistTracksOrder.POPULARITY
            },
            imageSize = Optional2.Present(settings.imageSize())
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        return SingleMap(operation, ArtistBioMapper(artist))
    }

}
