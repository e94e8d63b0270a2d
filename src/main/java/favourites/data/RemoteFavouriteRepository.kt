/*
 * Sends the back end's favourites mutations through the HttpClient. Adding goes through
 * addFavourite, which picks the mutation by content kind and returns the raw response. The
 * per-kind add methods call it and map that response to a Boolean with ResponseToBooleanMapper.
 * The remove methods build their own mutation and map it the same way.
 */
package favourites.data

import app.graphql.GraphQlResponse
import app.graphql2.Operation
import app.graphql2.QueryResponse
import app.graphql3.AddAlbumToFavoritesMutation
import app.graphql3.AddArtistToFavoritesMutation
import app.graphql3.AddPlaylistToFavoritesMutation
import app.graphql3.AddTrackToFavoritesMutation
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.graphql3.RemoveArtistFromFavoritesMutation
import app.graphql3.RemovePlaylistFromFavoritesMutation
import app.graphql3.RemoveTrackFromFavoritesMutation
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.core.Single
import mappers.ResponseToBooleanMapper
import music.input.models.FavoriteContentType

/**
 * Sends the back end's add-to-favourites or remove-from-favourites mutation for the content's kind
 * when subscribed; as favourites.FavouriteRepository, each answer is whether the back end took it.
 */
class RemoteFavouriteRepository(private val client: HttpClient) : FavouriteRepository, favourites.FavouriteRepository {
    /**
     * The when is used as the returned value, so a content kind without a branch here does not
     * compile.
     */
    override fun addFavourite(id: String, type: FavoriteContentType): Single<out GraphQlResponse> = when (type) {
        FavoriteContentType.TRACK -> send(AddTrackToFavoritesMutation(id))
        FavoriteContentType.ALBUM -> send(AddAlbumToFavoritesMutation(id))
        FavoriteContentType.ARTIST -> send(AddArtistToFavoritesMutation(id))
        FavoriteContentType.PLAYLIST -> send(AddPlaylistToFavoritesMutation(id))
    }

    override fun addTrack(id: String) = addFavourite(id, FavoriteContentType.TRACK).map(ResponseToBooleanMapper)
    override fun addAlbum(id: String) = addFavourite(id, FavoriteContentType.ALBUM).map(ResponseToBooleanMapper)
    override fun addPlaylist(id: String) = addFavourite(id, FavoriteContentType.PLAYLIST).map(ResponseToBooleanMapper)
    override fun addArtist(id: String) = addFavourite(id, FavoriteContentType.ARTIST).map(ResponseToBooleanMapper)
    /**
     * Removal has no kind-based entry point, so each remove method names its own mutation.
     */
    override fun removeTrack(id: String) = send(RemoveTrackFromFavoritesMutation(id)).map(ResponseToBooleanMapper)
    override fun removeAlbum(id: String) = send(RemoveAlbumFromFavoritesMutation(id)).map(ResponseToBooleanMapper)
    override fun removePlaylist(id: String) = send(RemovePlaylistFromFavoritesMutation(id)).map(ResponseToBooleanMapper)
    override fun removeArtist(id: String) = send(RemoveArtistFromFavoritesMutation(id)).map(ResponseToBooleanMapper)

    /**
     * Every add and remove request passes through this one call, as a ContentSourceCallable handed
     * to Operation.create.
     */
    private fun <D : Operation.Data> send(mutation: Operation<D>): Single<QueryResponse<D>> =
        Operation.create(ContentSourceCallable(client, mutation))
}
