/*
 * Requests the first albums page of an artist by id, with no paging arguments, and maps the
 * response with ArtistAlbumsConnectionMapper, which resolves the artist link from the response
 * itself. The root parent type is not sent in the query; it only goes into the mapper for the
 * links it builds.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.network.operation.OperationFactory.createOperation
import app.config.AppConfigSource
import app.content.artist.ArtistAlbumsLoader
import artist2.ArtistAlbumsPage
import sort.SortOrder
import music.input.models.AlbumsSorting
import app.graphql2.Optional2
import app.graphql3.ArtistAlbumsPageQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType

/**
 * Implementation of [ArtistAlbumsLoader] that goes to GraphQL.
 */
class ArtistCollectionRepository(
    private val api: HttpClient,
    private val settings: AppConfigSource
) : ArtistAlbumsLoader {

    override fun getArtistCollection(
        artistId: String,
        rootParentType: RootParentType,
        sortingOptions: SortOrder
    ): SingleMap<*, ArtistAlbumsPage> {
        // This is the same mapping as in the paginated albums loader, so the first page and later
        // pages ask for the same order; DEFAULT falls back to NEWEST.
        val modelSorting = when (sortingOptions) {
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
        }

        val operation = ArtistAlbumsPageQuery(
            id = artistId,
            orderBy = modelSorting,
            imageSize = Optional2.Present(settings.imageSize())
        )
        return SingleMap(
            createOperation(ContentSourceCallable(api, operation)),
            ArtistAlbumsConnectionMapper(rootParentType)
        )
    }
}
