package app.offlinedownload

/** The request to toggle a page's tracks in the downloads, under the name the pages use. */
typealias DownloadToggleRequest = AskAndExecuteToggleDownloadableCollectionInDownloadsRequest
