package downloadstatus

import app.core.function.CompletableFactory

/** Work that completes before the stored track downloads are read for a download session. */
interface DownloadStatusSource : CompletableFactory
