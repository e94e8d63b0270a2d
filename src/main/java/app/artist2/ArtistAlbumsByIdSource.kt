/*
 * Builds the request for an artist's appears-on albums page and returns a SingleMap that runs it
 * and converts the response with ArtistAlbumsPageMapper. The caller's RootParentType is not sent
 * in the query; only the mapper receives it.
 */
package app.artist2

import app.config.AppConfigSource
import app.content.artist.ArtistAlbumsLoaderAlt
import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import sort.SortOrder
import artist2.ArtistAppearsOnPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import music.input.models.AlbumsSorting

class ArtistAlbumsByIdSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
) : ArtistAlbumsLoaderAlt {

    override fun fetchAlbumsById(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortOrder
    ): SingleMap<*, ArtistAppearsOnPage> {
        // DEFAULT and RELEASE_YEAR both map to NEWEST. This when has no else branch, so a new
        // SortOrder value stops compilation until it is mapped here.
        val sorting = when(sortingOption) {
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
        }
        val query = ArtistAppearsOnAlbumsPageQuery(
            id = artistId,
            orderBy = sorting,
            imageSize = app.graphql2.b0_2.b_2(prefs.imageSize())
        )
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistAlbumsPageMapper(rootParentType))
    }
}
