package soltanex.music.downloads_api.data.model

import java.util.UUID

/** One track in the download queue: where it stands and the sessions in which it failed. */
data class TrackDownload(
    val downloadId: String = UUID.randomUUID().toString(),
    val trackId: String,
    val trackTitle: String,
    val artistTitle: String,
    val downloadQueueIndex: Int = -1,
    val percentComplete: Int = 0,
    val coverUrl: String,
    val coverArt: List<Byte>? = null,
    val completionUTC: Long? = null,
    val state: TrackDownloadState = TrackDownloadState.NOT_STARTED,
    val failureInSessions: List<DownloadSession> = emptyList(),
)
