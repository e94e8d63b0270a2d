package settings.model

import app.downloadqueue.adapter.DownloadQueueListItem
import soltanex.music.downloads_api.data.model.TrackDownload

/** The download queue page's state: the queued track downloads and the rows that show them. */
data class DownloadState(
    val trackDownloads: List<TrackDownload>,
    val items: List<DownloadQueueListItem>
)
