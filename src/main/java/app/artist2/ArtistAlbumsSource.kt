/*
 * Fetches one page of an artist's appears-on albums. The caller's page size, cursor and sort order
 * go into a pagination query, and ArtistAlbumsResponseMapper converts the response using the same
 * artist link.
 */
package app.artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import app.config.AppConfigSource
import app.content.artist.ArtistTracksLoader
import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery
import sort.SortOrder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.input.models.AlbumsSorting

class ArtistAlbumsSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
) : ArtistTracksLoader {

    override fun fetchAlbums(
        artist: ContentLink.Artist,
        first: Int,
        after: String?,
        sortingOptions: SortOrder
    ): SingleMap<*, ContentCollectionPage> {
        // The mapping is the same as in ArtistAlbumsByIdSource: DEFAULT and RELEASE_YEAR both
        // become NEWEST. A new SortOrder value must be added here for this when to compile.
        val sorting = when(sortingOptions) {
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
        }
        // Only the artist's id is sent; its title and parent stay local and reach the result
        // through the mapper. first is passed through unchecked, and a null after and a given
        // after take separate argument forms.
        val query = ArtistAppearsOnAlbumsPaginationQuery(
            after = if (after == null) app.graphql2.b0_2.a_2.a else app.graphql2.b0_2.b_2(after),
            first = first,
            id = artist.id,
            orderBy = sorting,
            imageSize = app.graphql2.b0_2.b_2(prefs.imageSize())
        )
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistAlbumsResponseMapper(artist))
    }
}
