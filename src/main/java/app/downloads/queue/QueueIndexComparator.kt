/*
 * Orders track downloads by downloadQueueIndex through CompareUtils. A null element fails at the
 * !! with a NullPointerException.
 */
package app.downloads.queue

import java.util.Comparator
import media.CompareUtils
import soltanex.music.downloads_api.data.model.TrackDownload

class QueueIndexComparator<T> : Comparator<TrackDownload?> {
    override fun compare(
        firstTrackDownload: TrackDownload?,
        secondTrackDownload: TrackDownload?
    ) = CompareUtils.compareValues(
        firstTrackDownload!!.downloadQueueIndex,
        secondTrackDownload!!.downloadQueueIndex
    )
}
