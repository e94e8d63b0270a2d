package cacherecords

import app.core.function.CompletableFactory

/**
 * Clears the records of the media cache (ClearMediaRxWorker's cache step, after or without the media files).
 */
interface CacheRecordsBuilder : CompletableFactory
