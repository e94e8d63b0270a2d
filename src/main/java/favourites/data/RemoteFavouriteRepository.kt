package favourites.data

import app.graphql.GraphQlResponse
import app.graphql2.Operation
import app.graphql2.QueryResponse
import app.graphql3.AddAlbumToFavoritesMutation
import app.graphql3.AddArtistToFavoritesMutation
import app.graphql3.AddPlaylistToFavoritesMutation
import app.graphql3.AddTrackToFavoritesMutation
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.core.Single
import music.input.models.FavoriteContentType

/** Sends the back end's add-to-favourites mutation for the content's kind when subscribed. */
class RemoteFavouriteRepository(private val client: HttpClient) : FavouriteRepository {
    override fun addFavourite(id: String, type: FavoriteContentType): Single<out GraphQlResponse> = when (type) {
        FavoriteContentType.TRACK -> send(AddTrackToFavoritesMutation(id))
        FavoriteContentType.ALBUM -> send(AddAlbumToFavoritesMutation(id))
        FavoriteContentType.ARTIST -> send(AddArtistToFavoritesMutation(id))
        FavoriteContentType.PLAYLIST -> send(AddPlaylistToFavoritesMutation(id))
    }

    private fun <D : Operation.Data> send(mutation: Operation<D>): Single<QueryResponse<D>> =
        Operation.create(ContentSourceCallable(client, mutation))
}
