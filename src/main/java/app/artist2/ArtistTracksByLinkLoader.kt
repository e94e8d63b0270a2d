package app.artist2

import app.content.artist.ArtistPagedLoader
import app.graphql2.Optional2
import app.graphql3.ArtistTracksPaginationQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.sorting.SortingOption
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.input.models.ArtistTracksOrder
import app.config.AppConfigSource

class ArtistTracksByLinkLoader2(
    val client: HttpClient,
    private val settings: AppConfigSource
) : ArtistPagedLoader {
    override fun getArtistTracksByLink(
        artist: ContentLink.Artist,
        pageSize: Int,
        pageToken: String?,
        sortingOptions: SortingOption
    ): SingleMap<*, *> {
        // A null pageToken is sent as Absent, which asks for the first page. Any other token is
        // sent unchanged. The country code is always sent.
        val catalogQuery = ArtistTracksPaginationQuery(
            pageToken = if (pageToken == null) Optional2.Absent else Optional2.Present(pageToken),
            pageSize = pageSize,
            artistId = artist.id,
            order = when (sortingOptions) {
                SortingOption.ALPHABETICALLY -> ArtistTracksOrder.ALPHABETICALLY
                SortingOption.NEWEST -> ArtistTracksOrder.NEWEST
                SortingOption.POPULARITY, SortingOption.POPULAR -> ArtistTracksOrder.POPULARITY
            },
            countryCode = Optional2.Present(settings.countryCode())
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        return SingleMap(operation, ArtistBioMapper(artist))
    }

}
