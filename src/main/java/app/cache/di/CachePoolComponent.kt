package app.cache.di

import storage.StorageHelper
import androidx.media3.datasource.cache.Cache

/**
 * Bundles the cache pool's Cache and StorageHelper with a release() hook.
 */
interface CachePoolComponent {
    fun getCacheSpace(): Cache

    fun getSession(): StorageHelper

    fun release()
}
