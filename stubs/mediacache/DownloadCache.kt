// Stands in for Media3's SimpleCache (not served) under the name that app/refresh/CacheRefreshRunnable gives it:
// media kept in one folder, whose initialization check fails when the folder can't be had.
package mediacache

import java.io.File

class DownloadCache(val cacheDir: File) : CacheStore {
    @Throws(CacheStore.StoreException::class)
    fun checkInitialization() {
        if (!cacheDir.isDirectory && !cacheDir.mkdirs()) {
            throw CacheStore.StoreException("Failed to create cache directory: $cacheDir")
        }
    }
}
