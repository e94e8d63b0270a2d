// Stand-in: Media3's Cache (stubs/androidx/media3/datasource/cache; Media3 is not served) under the
// name that the cache pool's component (app.cache.di.CachePoolComponent) gives it, beside its index
// storage (storage.StorageHelper, the DatabaseProvider that a SimpleCache takes).
package cache

typealias CacheSpace = androidx.media3.datasource.cache.Cache
