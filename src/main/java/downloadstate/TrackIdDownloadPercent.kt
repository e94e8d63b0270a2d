/*
 * Pairs a track id with its download percent and an optional error that ended the download.
 */
package downloadstate

data class TrackIdDownloadPercent(val id: String, val percentDownloaded: Int, val finalError: Throwable?)
