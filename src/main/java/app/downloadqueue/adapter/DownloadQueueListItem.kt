/*
 * Sealed row type with an id: a track row uses its presenter's downloadId, and a header uses its
 * text's hash.
 */
package app.downloadqueue.adapter

sealed class DownloadQueueListItem(val id: Long) {
    data class TrackDownloadQueueListItem(val downloadQueueTrackPresenter: DownloadQueueTrackPresenter) :
        DownloadQueueListItem(downloadQueueTrackPresenter.downloadId)

    data class HeaderItem(val text: String) : DownloadQueueListItem(text.hashCode().toLong())
}
