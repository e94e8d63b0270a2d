package app.cachestorage

import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.cache.di.CachePoolComponent
import app.cacheindex.CachePoolIndex
import java.io.File
import androidx.media3.datasource.cache.Cache

/**
 * The cache pool: the played media kept in [rootCacheFolder] with its index, up to [cacheLimit]
 * (app/cache/di's CachePoolDefinition makes it and initializes it).
 */
class CachePoolStorage(
    val rootCacheFolder: File,
    val cacheLimit: CachePoolLimit,
    private val it: CachePoolIndex,
) : CachePoolComponent {
    private lateinit var cache: SimpleCache

    fun initialize() {
        cache = SimpleCache(rootCacheFolder, NoOpCacheEvictor(), it)
    }

    override fun getCacheSpace(): Cache = cache

    override fun getSession(): CachePoolIndex = it

    override fun release() {
        cache.release()
        it.close()
    }
}
