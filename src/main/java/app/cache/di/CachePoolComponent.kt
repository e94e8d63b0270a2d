package app.cache.di

import cache.CacheSpace
import storage.StorageHelper

/**
 * Bundles the cache pool's CacheSpace and StorageHelper with a release() hook.
 */
interface CachePoolComponent {
    fun getCacheSpace(): CacheSpace

    fun getSession(): StorageHelper

    fun release()
}
