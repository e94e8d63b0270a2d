package downloads.events

/** What the downloads bus carries. */
sealed class DownloadEvents {
    /** The download quality setting changed. */
    object QualityChanged : DownloadEvents()

    /** Track downloads left the store: their media in the download cache are to be cleared. */
    object TracksRemoved : DownloadEvents()
}
