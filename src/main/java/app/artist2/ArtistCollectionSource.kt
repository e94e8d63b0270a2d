/*
 * Requests an artist's singles page by id with the chosen sort and the configured image size, and
 * returns a SingleMap that converts the result with ArtistCollectionPageMapper.
 */
package app.artist2

import artist2.ArtistSinglesPage
import app.config.AppConfigSource
import app.content.artist.ArtistRootTypePagedSource
import app.graphql3.ArtistSinglesPageQuery
import sort.SortOrder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import music.input.models.AlbumsSorting

class ArtistCollectionSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
): ArtistRootTypePagedSource {

    override fun fetchCollection(
        artistId: String,
        rootParentType: RootParentType,
        sortingOptions: SortOrder
    ): SingleMap<*, ArtistSinglesPage> {
        // Singles also use AlbumsSorting, and DEFAULT and RELEASE_YEAR both give NEWEST. With no
        // else branch, a new SortOrder value must be mapped before this compiles.
        val sorting = when(sortingOptions) {
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
        }
        val query = ArtistSinglesPageQuery(
            artistId = artistId,
            orderBy = sorting,
            imageSize = app.graphql2.b0_2.b_2(prefs.imageSize())
        )
        // rootParentType is not part of the query; only the mapper receives it.
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistCollectionPageMapper(rootParentType))
    }
}
