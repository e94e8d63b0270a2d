package favourites

import app.graphql2.Optional2
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql3.FavoriteAlbumsQuery
import app.network.operation.OperationFactory
import deltas.FavouriteAlbumsDelta
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.n_2
import music.favourites.MyAlbumsPage

class FavouritesRepositoryImpl(val client: HttpClient) : FavouritesRepository {
    /**
     * Missing delta data in the response throws while FavouriteAlbumsMapper maps it.
     */
    override fun fetchAlbumDeltas(deltaToken: String): n_2<*, FavouriteAlbumsDelta> {
        return n_2(
            OperationFactory.createOperation(
                ContentSourceCallable(
                    client,
                    FavoriteAlbumsDeltaQuery(deltaToken),
                ),
            ),
            FavouriteAlbumsMapper.INSTANCE,
        )
    }

    override fun fetchFavouriteAlbums(before: String?): n_2<*, MyAlbumsPage> {
        // Without a cursor the argument is omitted rather than sent as null. Both branches sort by
        // latest added.
        val query = if (before == null) {
            FavoriteAlbumsQuery()
        } else {
            FavoriteAlbumsQuery(Optional2.Present(before))
        }
        // Pages go through FavouriteAlbumsDeltaMapper, which also supplies the delta token for
        // fetchAlbumDeltas.
        return n_2(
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
