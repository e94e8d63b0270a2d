/*
 * Fetches one page of an artist's singles with a page size, cursor and sort order. It uses
 * ArtistSinglesPaginationQuery and converts the result with an ArtistCollectionMapper built from
 * the same artist link.
 */
package app.artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import app.config.AppConfigSource
import app.content.artist.ArtistPagedSource
import app.graphql3.ArtistSinglesPaginationQuery
import sort.SortOrder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.input.models.AlbumsSorting

class ArtistSongsSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
) : ArtistPagedSource {

    override fun fetchSongs(
        artist: ContentLink.Artist,
        first: Int,
        after: String?,
        sortingOptions: SortOrder
    ): SingleMap<*, ContentCollectionPage> {
        // This shares the album sort values: DEFAULT and RELEASE_YEAR both map to NEWEST, and any
        // new SortOrder value needs a branch here.
        val sorting = when(sortingOptions) {
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
        }
        // Only artist.id is sent. first is passed through unchecked, and a null after takes a
        // different argument form from a given cursor.
        val query = ArtistSinglesPaginationQuery(
            after = if (after == null) app.graphql2.b0_2.a_2.a else app.graphql2.b0_2.b_2(after),
            first = first,
            id = artist.id,
            orderBy = sorting,
            imageSize = app.graphql2.b0_2.b_2(prefs.imageSize())
        )
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistCollectionMapper(artist))
    }
}
