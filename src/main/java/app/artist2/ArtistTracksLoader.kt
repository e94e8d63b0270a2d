package app.artist2

import app.content.artist.ArtistRootTypeLoader
import app.network.HttpClient
import app.network.ContentSourceCallable
import app.graphql2.Optional2
import app.graphql3.ArtistTracksPageQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import app.sorting.SortingOption
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import music.input.models.ArtistTracksOrder

/**
 * Loads the artist tracks page by id. Unlike the paginated query, this one sends no page size or
 * page token.
 */
class ArtistTracksLoader(
    private val client: HttpClient,
    private val settings: AppConfigSource
) : ArtistRootTypeLoader {
    override fun getArtistTracksById(
        artistId: String,
        type: RootParentType,
        sortingOptions: SortingOption
    ): SingleMap<*, *> {
        val catalogQuery = ArtistTracksPageQuery(
            artistId = artistId,
            order = when (sortingOptions) {
                SortingOption.ALPHABETICALLY -> ArtistTracksOrder.ALPHABETICALLY
                SortingOption.NEWEST -> ArtistTracksOrder.NEWEST
                SortingOption.POPULARITY, SortingOption.POPULAR -> ArtistTracksOrder.POPULARITY
            },
            countryCode = Optional2.Present(settings.countryCode())
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        // type becomes the rootParentType of every link the mapper builds.
        return SingleMap(operation, ArtistTracksByIdMapper(type))
    }
}
