/*
 * Compares track downloads by downloadQueueIndex through CompareUtils. A null argument throws a
 * NullPointerException at the !!.
 */
package app.downloads.queue

import java.util.Comparator
import media.CompareUtils
import soltanex.music.downloads_api.data.model.TrackDownload

class QueueOrderComparator<T> : Comparator<TrackDownload?> {
    override fun compare(firstTrack: TrackDownload?, secondTrack: TrackDownload?) =
        CompareUtils.compareValues(
            firstTrack!!.downloadQueueIndex,
            secondTrack!!.downloadQueueIndex
        )
}
