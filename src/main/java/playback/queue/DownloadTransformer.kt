package playback.queue

import app.core.function.CompletableFactory

/**
 * Reconnects playback once the connection is back.
 */
interface DownloadTransformer : CompletableFactory
