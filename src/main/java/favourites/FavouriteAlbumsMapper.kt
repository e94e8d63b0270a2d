/*
 * Maps a delta-sync response into a FavouriteAlbumsDelta. It holds the new token, the removed
 * album ids, and the added albums converted to FavouriteAlbum previews under MY_MUSIC. It serves
 * as fetchAlbumDeltas' mapping function through INSTANCE.
 */
package favourites

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.FavoriteAlbumsDeltaQuery
import deltas.FavouriteAlbumsDelta
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import lanvibex.ContentPreviewMapper

internal class FavouriteAlbumsMapper : Function<QueryResponse<*>, FavouriteAlbumsDelta> {
    override fun apply(queryResponse: QueryResponse<*>): FavouriteAlbumsDelta {
        queryResponse.checkErrors()
        val favoriteAlbumsDeltaData =
            queryResponse.data as FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaData?
        val favoriteAlbums = favoriteAlbumsDeltaData?.me
            ?.deltaSync
            ?.favoriteAlbums
        // A null at any level from data down to delta ends here. The message is a Throwable's
        // toString, so it carries the "java.lang.Throwable: " prefix.
        val deltas = favoriteAlbums
            ?.delta
            ?: throw IllegalStateException(Throwable("Deltas not found").toString())
        // The token is checked only after the delta itself is found, so a response missing both
        // reports the delta first.
        val deltaToken =
            favoriteAlbums.deltaToken
                ?: throw IllegalStateException(Throwable("No delta token given for delta").toString())
        return FavouriteAlbumsDelta(
            deltaToken,
            deltas.removedAlbumIds,
            deltas.newAlbums.map { newAlbum ->
                val fragment = newAlbum.favouriteAlbumPreviewFragment
                ContentPreview.FavouriteAlbum(
                    ContentPreviewMapper.toAlbumPreview(
                        fragment.albumPreviewFragment,
                        RootParentType.MY_MUSIC,
                        null,
                    ),
                    fragment.favoritedAt,
                )
            },
        )
    }

    companion object {
        val INSTANCE = FavouriteAlbumsMapper()
    }
}
