package soltanex.music.downloads_api.data.model

/** How a download session ended. */
enum class DownloadSessionStopState {
    COMPLETED,
    INTERRUPTED,
    FAILURE,
}
