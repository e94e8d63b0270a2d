package downloads.events

/** What the downloads bus carries. */
sealed class DownloadEvents {
    /** The download quality setting changed. */
    object QualityChanged : DownloadEvents()
}
