package cacherecords

/**
 * Clears the records of the media cache (ClearMediaRxWorker's cache step, after or without the media files): the download
 * index's records that no track download names go (offline.cleanup.TrackDownloadCleanup, bound in downloadModule).
 */
typealias CacheRecordsBuilder = offline.cleanup.TrackCleanupUseCase
