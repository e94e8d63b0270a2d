package downloads

/** How far the download queue has come: [current] of [total] tracks downloaded. */
data class DownloadProgress(val total: Int, val current: Int)
