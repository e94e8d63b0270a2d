/*
 * Turns an add-to-favourites error into a dialog event posted through the flow's dispatcher. A
 * GraphQL error whose code extension matches the limit marker gives a limit dialog chosen by
 * content kind. Every other error gives the generic not-added dialog.
 */
package app.favourites2

import dialog.event.DialogEventType
import app.graphql.GraphQLError
import io.reactivex.rxjava3.functions.Consumer
import logging.ErrorLogger
import model.FavouriteError
import music.content_api.contentItem.ContentPreview

internal class AddFavouriteErrorConsumer(
    private val request: AddContentItemToFavouriteRequest,
    private val flow: AddContentItemToFavouriteSingleFlow,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The favourites limit is reported through the "code" extension of a GraphQL error
        val favouriteError = if (error is GraphQLError) {
            // A missing extensions map, a missing code or a non-String code each give null, and so
            // an Unexpected error.
            val code = error.details.extensions?.getOrDefault("code", null) as? String
            // The code is upper-cased before it is compared with the limit marker.
            if (code != null && zi.p.X(code.uppercase(), "FAVORITES_LIMIT_EXCEEDED", false)) {
                FavouriteError.LimitExceeded
            } else {
                FavouriteError.Unexpected(error)
            }
        } else {
            FavouriteError.Unexpected(error)
        }
        val kind = when (favouriteError) {
            // For example, a limit error on an album preview posts TooManyFavoriteAlbums, and one
            // on a track posts TooManyFavorites.
            FavouriteError.LimitExceeded -> when (request.contentPreview) {
                is ContentPreview.Album -> DialogEventType.TooManyFavoriteAlbums
                is ContentPreview.Artist -> DialogEventType.TooManyFavoriteArtists
                is ContentPreview.Playlist -> DialogEventType.TooManyFavoritePlaylists
                is ContentPreview.Track -> DialogEventType.TooManyFavorites
                else -> ErrorLogger.logAndReturn(Throwable("Toast not implemented"), DialogEventType.AddedToMyMusic)
            }
            is FavouriteError.Unexpected -> DialogEventType.NotAddedToMyMusic
        }
        // This runs from doOnError, so posting the dialog does not stop the error from reaching
        // the subscriber.
        flow.dispatcher.post(kind)
    }
}
