// Stands in for Media3's SimpleCache (not served): media kept in one folder.
package androidx.media3.datasource.cache

import androidx.media3.database.DatabaseProvider
import java.io.File

class SimpleCache(val cacheDir: File, val evictor: NoOpCacheEvictor, val databaseProvider: DatabaseProvider) : Cache {
    init {
        cacheDir.mkdirs()
    }

    /** The bytes of media that the folder holds. */
    val cacheSpace: Long
        get() = cacheDir.walk().filter { it.isFile }.sumOf { it.length() }

    override fun release() = Unit
}
