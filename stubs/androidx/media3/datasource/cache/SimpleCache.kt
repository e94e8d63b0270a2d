// Stands in for Media3's SimpleCache (not served): media kept in one folder.
package androidx.media3.datasource.cache

import androidx.media3.database.DatabaseProvider
import java.io.File

class SimpleCache(val cacheDir: File, val evictor: NoOpCacheEvictor, val databaseProvider: DatabaseProvider) : Cache {
    init {
        cacheDir.mkdirs()
    }

    override fun release() = Unit
}
