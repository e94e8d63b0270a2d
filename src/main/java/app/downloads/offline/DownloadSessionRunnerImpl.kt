package app.downloads.offline

import download.control.ChangeListener

/**
 * Session runner built on the download session controller.
 */
internal class DownloadSessionRunnerImpl(
    private val downloadSessionController: ChangeListener,
) :
    DownloadSessionRunner
