// Stands in for Media3's CacheDataSource (not served): reads media from a cache first, then from
// upstream. Its factory also answers to the shrunk name d (cache key from the media id).
package androidx.media3.datasource.cache

import androidx.media3.datasource.DataSource

class CacheDataSource(val cache: Cache?, val upstream: DataSource?, val flags: Int) : DataSource {

    class Factory : DataSource.Factory {
        var cache: Cache? = null
            private set
        private var upstream: DataSource.Factory? = null
        private var cacheRead: DataSource.Factory? = null
        private var writeToCache = true
        private var flags = 0

        @JvmField
        var d: Boolean = false

        fun setCache(cache: Cache) = apply { this.cache = cache }

        fun setUpstreamDataSourceFactory(factory: DataSource.Factory?) = apply { upstream = factory }

        fun setCacheReadDataSourceFactory(factory: DataSource.Factory) = apply { cacheRead = factory }

        fun setCacheWriteDataSinkFactory(factory: Any?) = apply { writeToCache = factory != null }

        fun setFlags(flags: Int) = apply { this.flags = flags }

        override fun createDataSource(): DataSource = CacheDataSource(cache, upstream?.createDataSource(), flags)
    }

    companion object {
        const val FLAG_BLOCK_ON_CACHE = 1
        const val FLAG_IGNORE_CACHE_ON_ERROR = 2
    }
}
