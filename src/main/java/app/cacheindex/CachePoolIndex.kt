package app.cacheindex

/** The cache pool's index: the database that app/cache/di's CachePoolIndexStorageDefinition opens. */
typealias CachePoolIndex = storage.StorageHelper
