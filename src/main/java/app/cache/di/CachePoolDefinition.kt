/*
 * Builds the CachePoolStorage in a "cache-pool" folder under the app's files directory. The free
 * space there picks a tier through CachePoolTrenchMapper, and that tier's megabytes become the
 * byte limit paired with the "cache_pool" index.
 */
package app.cache.di

import android.content.Context
import app.cacheindex.CachePoolIndex
import app.cachestorage.CachePoolLimit
import app.cachestorage.CachePoolStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.File

object CachePoolDefinition : (Scope, ParametersHolder) -> CachePoolStorage {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CachePoolStorage {
        val rootCacheFolder = File(scope.get<Context>().filesDir, "cache-pool")
        // Free space in gigabytes
        val freeStorage = (rootCacheFolder.parentFile ?: rootCacheFolder).freeSpace / 1024 / 1024 / 1024
        val maximumStorageFromSettings = scope.get<CachePoolTrenchMapper>()(freeStorage)
        // Megabytes become bytes using Long factors, so 512 gives 536,870,912.
        val cacheLimit = maximumStorageFromSettings.trench.cachePoolMegabytes * 1024L * 1024L
        val cacheLimitData = CachePoolLimit(cacheLimit)
        val cachePoolIndex = scope.get<CachePoolIndex>(named("cache_pool"))
        val cachePoolStorage = CachePoolStorage(
            rootCacheFolder = rootCacheFolder,
            cacheLimit = cacheLimitData,
            it = cachePoolIndex
        )
        // With no scheduler, initialize() runs on the calling thread before the return. A failure
        // goes to subscribeBy's default error handler, not to the caller.
        Completable.fromAction { cachePoolStorage.initialize() }.subscribeBy()
        return cachePoolStorage
    }
}
