/*
 * Ends a failed playlist refresh quietly. The throwable is wrapped with the playlist id, passed to
 * ErrorLogger, and an already-completed Completable is returned, so merged sibling refreshes are
 * not cancelled.
 */
package app.refresh

import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class PlaylistRefreshErrorHandler(private val playlist: ContentPreview.MyPlaylist) :
    Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable {
        val error = IllegalStateException(
            "IRefreshDownloadedAlbumsAndPlaylistsUseCase, updatePlaylist: ${playlist.id}",
            throwable
        )
        val completable = Completable.complete()
        ErrorLogger.logError(error, completable)
        return completable
    }
}
