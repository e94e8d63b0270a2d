/*
 * Maps a track stream to a Completable that, on subscription, runs a SqliteEventStoreQuery action
 * built from the stream, this download, the constant 7 and the owning observer.
 */
package track.downloads

import app.backend.SqliteEventStoreQuery
import io.reactivex.rxjava3.core.CompletableSource
import soltanex.music.downloads_api.data.model.TrackDownload
import track.stream.TrackStream
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class TrackStreamCompletableMapper(val download: TrackDownload, val owner: TrackDownloadObserver) :
    io.reactivex.rxjava3.functions.Function<TrackStream, CompletableSource> {

    override fun apply(trackStream: TrackStream): CompletableSource {
        return CompletableFromAction(
            SqliteEventStoreQuery(trackStream, download, 7, owner)
        )
    }
}
