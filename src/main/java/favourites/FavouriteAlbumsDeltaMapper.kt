/*
 * Maps a favourite-albums query response into one MyAlbumsPage. It checks the response for errors,
 * reads the user's albums connection and delta token, and converts each item into a FavouriteAlbum
 * preview under MY_MUSIC with its favouritedAt value. Paging info is copied as-is.
 * FavouritesRepositoryImpl.fetchFavouriteAlbums uses the shared INSTANCE as its mapping function.
 */
package favourites

import app.errorstate.QueryErrorThrowable
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.FavoriteAlbumsQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.favourites.MyAlbumsPage
import lanvibex.ContentPreviewMapper
import j9.MiscUtils

internal class FavouriteAlbumsDeltaMapper : Function<QueryResponse<*>, MyAlbumsPage> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(queryResponse: QueryResponse<*>): MyAlbumsPage {
        // Response errors are checked before any data field is read.
        queryResponse.checkErrors()
        val favoriteAlbumsData =
            queryResponse.data as FavoriteAlbumsQuery.FavoriteAlbumsData?
        val me = favoriteAlbumsData?.me
        val albums =
            me
                ?.favorites
                ?.albums
        // A missing user or albums field falls through to the network client error at the end. A
        // present user without a delta token throws IllegalStateException instead.
        if (me != null && albums != null) {
            val deltaToken =
                me
                    .deltaSync
                    ?.favoriteAlbums
                    ?.deltaToken
                    ?: throw IllegalStateException("delta token missing".toString())
            val favouriteAlbumPreviewConnection = albums.favouriteAlbumPreviewConnectionFragment
            val pageInfo = favouriteAlbumPreviewConnection.pageInfo.pageInfoFragment
            return MyAlbumsPage(
                favouriteAlbumPreviewConnection.items
                    ?.map { edge ->
                        val node = edge.favouriteAlbumPreviewFragment
                        ContentPreview.FavouriteAlbum(
                            ContentPreviewMapper.toAlbumPreview(
                                node.albumPreviewFragment,
                                RootParentType.MY_MUSIC,
                                null,
                            ),
                            node.favoritedAt,
                        )
                    }
                    ?: emptyList(),
                pageInfo.hasNextPage,
                pageInfo.endCursor,
                deltaToken,
            )
        }
        throw MiscUtils.createNetworkClientError()
    }

    companion object {
        val INSTANCE = FavouriteAlbumsDeltaMapper()
    }
}
