/*
 * Builds an artist tracks page query from an artist id and sort order, with the image size taken
 * from AppConfigSource, and maps the response through ArtistTracksByIdMapper. Unlike the paginated
 * loader, it sends no page size or cursor. The requested RootParentType reaches the result only
 * through the mapper.
 */
package app.artist2

import app.content.artist.ArtistRootTypeLoader
import app.network.HttpClient
import app.network.ContentSourceCallable
import app.graphql2.Optional2
import app.graphql3.ArtistTracksPageQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import sort.SortOrder
import artist2.ArtistTracksPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import music.input.models.ArtistTracksOrder

class ArtistTracksLoader(
    private val client: HttpClient,
    private val settings: AppConfigSource
) : ArtistRootTypeLoader {
    override fun getArtistTracksById(
        artistId: String,
        type: RootParentType,
        sortingOptions: SortOrder
    ): SingleMap<*, ArtistTracksPage> {
        val catalogQuery = ArtistTracksPageQuery(
            id = artistId,
            orderBy = when (sortingOptions) {
                // This uses the same mapping as the paginated loader: TITLE to alphabetical,
                // RELEASE_YEAR to newest, and POPULARITY and DEFAULT to popularity. The two
                // mappings need to stay in step.
                SortOrder.TITLE -> ArtistTracksOrder.ALPHABETICALLY
                SortOrder.RELEASE_YEAR -> ArtistTracksOrder.NEWEST
                SortOrder.POPULARITY, SortOrder.DEFAULT -> ArtistTracksOrder.POPULARITY
            },
            imageSize = Optional2.Present(settings.imageSize())
        )

        val operation = OperationFactory.createOperation(ContentSourceCallable(client, catalogQuery))
        return SingleMap(operation, ArtistTracksByIdMapper(type))
    }
}
