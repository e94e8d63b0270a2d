/*
 * Refreshes one downloaded album from its current favourite entry. If the repository gives an
 * empty Optional, the failure is logged and the stored download is left as it is. Otherwise the
 * content is loaded through the content link, AlbumRefreshMapper replaces the stored copy, and any
 * failure in that chain is handed to AlbumRefreshErrorHandler.
 */
package app.refresh

import app.logging.ErrorLogger
import app.playable.ContentPlayableRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import java.util.Optional

class FavouriteAlbumRefreshMapper(
    private val album: ContentPreview.FavouriteAlbum,
    private val useCase: RefreshDownloadedAlbumsAndPlaylistsUseCase,
) : Function<Optional<*>, Completable> {
    override fun apply(favoriteAlbum: Optional<*>): Completable {
        val completable: Completable
        if (!favoriteAlbum.isPresent) {
            val error = IllegalStateException(
                "IRefreshDownloadedAlbumsAndPlaylistsUseCase, updateAlbum: ${album.album.albumid} - album is not present in favorites"
            )
            completable = Completable.complete()
            ErrorLogger.logError(error, completable)
        } else {
            // The value must be a FavouriteAlbum. The repository's copy, not the constructor's,
            // drives the reload; the constructor's copy is used only in the log message.
            val favoriteAlbumPreview = favoriteAlbum.get() as ContentPreview.FavouriteAlbum
            val request =
                useCase.contentLoader.map(ContentPlayableRequest(favoriteAlbumPreview.contentLink, null, null))
            val refresh = request.flatMapCompletable(
                AlbumRefreshMapper(favoriteAlbumPreview, useCase)
            )
            // Errors from loading or replacing can end in deleting the album, but errors from
            // getAlbum itself never reach here.
            completable = refresh.onErrorResumeNext(
                AlbumRefreshErrorHandler(favoriteAlbumPreview, useCase)
            )
        }
        return completable
    }
}
