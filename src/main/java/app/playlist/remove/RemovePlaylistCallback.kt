package app.playlist.remove

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger

/** A failed removal of the playlist is logged with its id, and the removal completes. */
class RemovePlaylistCallback(private val playlistId: String) : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource {
        ErrorLogger.log(error, "Removing playlist $playlistId")
        return Completable.complete()
    }
}
