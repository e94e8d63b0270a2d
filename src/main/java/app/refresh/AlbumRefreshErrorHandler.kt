/*
 * Decides how a failed album refresh ends. If the failure is a QueryErrorThrowable whose
 * queryError equals CONTENT_NOT_FOUND_ERROR, the stored album is deleted by id. Any other failure
 * is wrapped with the album id, passed to ErrorLogger and replaced by an empty completion, so the
 * enclosing refresh goes on.
 */
package app.refresh

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class AlbumRefreshErrorHandler(
    private val album: ContentPreview.FavouriteAlbum,
    private val useCase: RefreshDownloadedAlbumsAndPlaylistsUseCase,
) : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable {
        // Any throwable that is not a QueryErrorThrowable gives null here and so takes the logging
        // branch.
        val error = (throwable as? QueryErrorThrowable)?.queryError
        val completable: Completable
        if (error == ErrorCode.CONTENT_NOT_FOUND_ERROR) {
            completable = useCase.offlineCollectionsRepository.deleteAlbums(
                listOf(
                    album.album.albumid
                )
            )
        } else {
            val error = IllegalStateException(
                "IRefreshDownloadedAlbumsAndPlaylistsUseCase, updateAlbum: ${album.album.albumid}",
                throwable
            )
            completable = Completable.complete()
            ErrorLogger.logError(error, completable)
        }
        return completable
    }
}
