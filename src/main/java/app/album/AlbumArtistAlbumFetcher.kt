/*
 * Builds a paged query for the albums of an album's artist and returns a Single that runs it over
 * the HTTP client. The response is then mapped into a collection page by AlbumArtistAlbumMapper.
 * The sort order is turned into the query's sorting value before the query is built.
 */
package app.album

import app.content.loader.AlbumArtistAlbumLoader
import app.config.AppConfigSource
import music.input.models.AlbumsSorting as AlbumSorting
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as CollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.b0_2
import app.graphql3.AlbumArtistAlbumsPaginationQuery
import sort.SortOrder as AlbumSortingOption

/**
 * Fetches a page of the albums of the artist of the given album
 */
class AlbumArtistAlbumFetcher(
        val api: app.network.HttpClient,
        val settings: AppConfigSource) : AlbumArtistAlbumLoader {

    override fun loadAlbumArtistAlbum(
            albumArtistAlbumLink: ContentLink.AlbumArtistAlbum,
            first: Int,
            after: String?,
            sorting: AlbumSortingOption): Single<CollectionPage> {

        // Goes by ordinal, not by constant: 0 gives ALPHABETICALLY and 2 gives POPULARITY, while
        // both 1 and 3 give NEWEST. Any ordinal from 4 up throws NoWhenBranchMatchedException
        // before a query exists.
        val albumParam = when (sorting.ordinal) {
            0 -> AlbumSorting.ALPHABETICALLY
            1 -> AlbumSorting.NEWEST
            2 -> AlbumSorting.POPULARITY
            3 -> AlbumSorting.NEWEST
            else -> throw NoWhenBranchMatchedException()
        }

        val query = AlbumArtistAlbumsPaginationQuery(
            b0_2.b_2(after),
            first,
            albumArtistAlbumLink.id,
            albumParam,
            b0_2.b_2(settings.getImageSizeConfig())
        )

        val source = app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query))
        return SingleMap(source, AlbumArtistAlbumMapper(albumArtistAlbumLink))
    }
}
