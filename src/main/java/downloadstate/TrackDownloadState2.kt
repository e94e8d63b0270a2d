package downloadstate

/** A track's download progress and its final error, under the name the download state readers use. */
typealias TrackDownloadState2 = TrackIdDownloadPercent
