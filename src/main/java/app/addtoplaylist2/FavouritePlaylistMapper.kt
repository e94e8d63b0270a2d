/*
 * Builds the request that adds the view model's selected content to a given playlist, allowing
 * duplicates, and returns the execution Single from addToPlaylistUseCase. It serves as the flatMap
 * step after a named playlist is resolved.
 */
package app.addtoplaylist2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import app.playlists.mine.AddContentItemToPlaylistRequest
import app.playlist.model.DuplicateMode

internal class FavouritePlaylistMapper(private val viewModel: AddToPlaylistViewModel) :
    Function<ContentPreview.MyPlaylist, Single<Unit>> {
    override fun apply(favouritePlaylist: ContentPreview.MyPlaylist): Single<Unit> {
        return viewModel.addToPlaylistUseCase.execute(
            AddContentItemToPlaylistRequest(viewModel.addToPlaylistRequestItems, favouritePlaylist.playlist.contentLink.id, DuplicateMode.ALLOW_DUPLICATES)
        )
    }
}
