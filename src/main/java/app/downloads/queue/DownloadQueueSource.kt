/*
 * Marks the CompletableFactory that rebuilds the download queue; QueuedDownloadsUpdater implements
 * it.
 */
package app.downloads.queue

import app.core.function.CompletableFactory

interface DownloadQueueSource : CompletableFactory
