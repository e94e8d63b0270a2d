/*
 * Builds each request by wrapping a GraphQL query in a ContentSourceCallable on the held client.
 * OperationFactory turns that into an operation, and SingleMap maps its response with the matching
 * mapper singleton.
 */
package favourites

import app.graphql2.Optional2
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql3.FavoriteAlbumsQuery
import app.network.operation.OperationFactory
import deltas.FavouriteAlbumsDelta
import app.network.ContentSourceCallable
import app.network.HttpClient
import music.favourites.MyAlbumsPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class FavouritesRepositoryImpl(val client: HttpClient) : FavouritesRepository {
    /**
     * Pairs the delta query with FavouriteAlbumsMapper, which yields FavouriteAlbumsDelta.
     */
    override fun fetchAlbumDeltas(deltaToken: String): SingleMap<*, FavouriteAlbumsDelta> {
        return SingleMap(
            OperationFactory.createOperation(
                ContentSourceCallable(
                    client,
                    FavoriteAlbumsDeltaQuery(deltaToken),
                ),
            ),
            FavouriteAlbumsMapper.INSTANCE,
        )
    }

    override fun fetchFavouriteAlbums(before: String?): SingleMap<*, MyAlbumsPage> {
        // A null cursor uses the query's default argument. Otherwise the cursor is wrapped in
        // Optional2.Present, so first and later pages share one path.
        val query = if (before == null) {
            FavoriteAlbumsQuery()
        } else {
            FavoriteAlbumsQuery(Optional2.Present(before))
        }
        return SingleMap(
            OperationFactory.createOperation(
                ContentSourceCallable(
                    client,
                    query,
                ),
            ),
            FavouriteAlbumsDeltaMapper.INSTANCE,
        )
    }
}
