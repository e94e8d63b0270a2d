/*
 * Lets through only the events that end a track's download, for filtering download event streams.
 */
package track.downloads

import io.reactivex.rxjava3.functions.Predicate
import soltanex.music.downloads_api.data.model.TrackDownloadEvent
import soltanex.music.downloads_api.data.model.TrackDownloadState

/** Passes failures and updates of completed downloads. */
object IsFinalEventFilter : Predicate<TrackDownloadEvent> {
    /**
     * && binds tighter than ||, so any Failure passes whatever its download state.
     */
    override fun test(event: TrackDownloadEvent): Boolean {
        return event is TrackDownloadEvent.Failure ||
            event is TrackDownloadEvent.Update && event.trackDownload.state == TrackDownloadState.COMPLETED
    }
}
