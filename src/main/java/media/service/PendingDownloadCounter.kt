/*
 * Sets the owner's totalCount to the number of downloads that are not COMPLETED; for example four
 * downloads with one completed give 3, and an empty list gives 0.
 */
package media.service

import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

class PendingDownloadCounter(private val owner: DownloadNotificationService) : (List<TrackDownload>) -> Unit {
    override fun invoke(trackDownloads: List<TrackDownload>) {
        owner.totalCount = trackDownloads.filterTo(ArrayList()) {
            it.state != TrackDownloadState.COMPLETED
        }.size
    }
}
