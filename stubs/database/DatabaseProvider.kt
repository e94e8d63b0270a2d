// Stand-in: Media3's DatabaseProvider (stubs/androidx/media3/database; Media3 is not served) under
// the name that the cache pool's index storage (storage.StorageHelper) gives it.
package database

typealias DatabaseProvider = androidx.media3.database.DatabaseProvider
