/*
 * Loads the albums of an album's artist in the requested order, together with a link to those
 * albums. It runs the artist-albums page query keyed by the album id and maps the response with
 * RootAlbumPageMapper.
 */
package app.album

import app.content.loader.RootParentLoader
import app.renvomex.model.AlbumTracksResult
import app.config.AppConfigSource
import music.input.models.AlbumsSorting as AlbumSorting
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import app.graphql2.b0_2
import app.graphql3.AlbumArtistAlbumsPageQuery
import sort.SortOrder as AlbumSortingOption

/**
 * Fetches the albums of the artist of the given album in the requested order
 */
class SortedAlbumFetcher(
        val api: app.network.HttpClient,
        val settings: AppConfigSource) : RootParentLoader {

    override fun loadRootParent(albumId: String, rootParentType: RootParentType, sortingOptions: AlbumSortingOption): Single<AlbumTracksResult> {
        // This mapping matches the one in AlbumArtistAlbumFetcher, so both fetchers turn a given
        // sort order into the same sorting value. Ordinal 3 gives NEWEST just as 1 does, and any
        // ordinal of 4 or more throws.
        val albumParam = when (sortingOptions.ordinal) {
            0 -> AlbumSorting.ALPHABETICALLY
            1 -> AlbumSorting.NEWEST
            2 -> AlbumSorting.POPULARITY
            3 -> AlbumSorting.NEWEST
            else -> throw NoWhenBranchMatchedException()
        }
        val query = AlbumArtistAlbumsPageQuery(
            albumId,
            albumParam,
            b0_2.b_2(settings.getImageSizeConfig())
        )
        return SingleMap(
            app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)),
            RootAlbumPageMapper(
                rootParentType = rootParentType
            )
        )
    }
}
