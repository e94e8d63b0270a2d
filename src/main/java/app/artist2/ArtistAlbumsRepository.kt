/*
 * Builds the paginated albums request for an artist and pairs it with ArtistAlbumsMapper, which
 * turns each response into a content collection page. The caller's sort order is translated to the
 * query's albums sorting. The cursor decides whether the request starts from the first page.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.network.operation.OperationFactory.createOperation
import app.config.AppConfigSource
import app.content.artist.ArtistSongsLoader
import sort.SortOrder
import music.input.models.AlbumsSorting
import app.graphql2.Optional2
import app.graphql3.ArtistAlbumsPaginationQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * Implementation of [ArtistSongsLoader] that goes to GraphQL.
 */
class ArtistAlbumsRepository(
    private val api: HttpClient,
    private val settings: AppConfigSource
) : ArtistSongsLoader {

    override fun getAlbums(
        artistLink: ContentLink.Artist,
        pageSize: Int,
        cursor: String?,
        sorting: SortOrder
    ): SingleMap<*, ContentCollectionPage> {
        // RELEASE_YEAR and DEFAULT both become NEWEST, so a DEFAULT request asks for the same
        // order as a release-year request.
        val modelSorting = when (sorting) {
            SortOrder.TITLE -> AlbumsSorting.ALPHABETICALLY
            SortOrder.RELEASE_YEAR -> AlbumsSorting.NEWEST
            SortOrder.POPULARITY -> AlbumsSorting.POPULARITY
            SortOrder.DEFAULT -> AlbumsSorting.NEWEST
        }

        // A null cursor sends after as Absent, asking for the first pageSize albums. A non-null
        // cursor from an earlier page is sent as Present to continue after it.
        return SingleMap(
            createOperation(
                ContentSourceCallable(
                    api,
                    ArtistAlbumsPaginationQuery(
                        after = if (cursor == null) Optional2.Absent else Optional2.Present(cursor),
                        first = pageSize,
                        id = artistLink.id,
                        orderBy = modelSorting,
                        imageSize = Optional2.Present(settings.imageSize())
                    )
                )
            ),
            ArtistAlbumsMapper(artistLink)
        )
    }
}
