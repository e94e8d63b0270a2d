package soltanex.music.downloads_api.data.model

/** What a download session reports: a track's progress, a track that failed, or nothing left to do. */
sealed class TrackDownloadEvent {

    object CompletedDownloads : TrackDownloadEvent()

    data class Update(val trackDownload: TrackDownload) : TrackDownloadEvent()

    data class Failure(val trackDownload: TrackDownload, val error: Throwable) : TrackDownloadEvent()
}
