/*
 * Turns the response to a favourites mutation into a Boolean: checkErrors runs on the response
 * first, then the type of its data picks which of the eight mutations' nested ok flags is read.
 */
package mappers

import app.graphql.GraphQlResponse
import app.graphql.checkErrors
import app.graphql3.AddAlbumToFavoritesMutation
import app.graphql3.AddArtistToFavoritesMutation
import app.graphql3.AddPlaylistToFavoritesMutation
import app.graphql3.AddTrackToFavoritesMutation
import app.graphql3.RemoveAlbumFromFavoritesMutation
import app.graphql3.RemoveArtistFromFavoritesMutation
import app.graphql3.RemovePlaylistFromFavoritesMutation
import app.graphql3.RemoveTrackFromFavoritesMutation
import io.reactivex.rxjava3.functions.Function

/** Whether the back end took an add-to-favourites or remove-from-favourites mutation: its errors are thrown, else its ok flag. */
object ResponseToBooleanMapper : Function<GraphQlResponse, Boolean> {
    override fun apply(response: GraphQlResponse): Boolean {
        // Runs before the data is read, so a response that checkErrors rejects never reaches any
        // ok flag.
        response.checkErrors()
        // Each known data type reads its own ok flag; any other data, null included, matches no
        // branch and gives false, not an exception.
        return when (val data = response.data) {
            is AddTrackToFavoritesMutation.Data -> data.favorites.addTrack.ok
            is AddAlbumToFavoritesMutation.AddAlbumToFavoritesData -> data.favorites.addAlbum.ok
            is AddArtistToFavoritesMutation.Data -> data.favorites.addArtist.ok
            is AddPlaylistToFavoritesMutation.Data -> data.favorites.addPlaylist.ok
            is RemoveTrackFromFavoritesMutation.Data -> data.favorites.removeTrack.ok
            is RemoveAlbumFromFavoritesMutation.Data -> data.favorites.removeAlbum.ok
            is RemoveArtistFromFavoritesMutation.Data -> data.favorites.removeArtist.ok
            is RemovePlaylistFromFavoritesMutation.Data -> data.favorites.removePlaylist.ok
            else -> false
        }
    }
}
