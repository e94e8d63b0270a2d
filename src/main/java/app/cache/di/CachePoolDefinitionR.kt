/*
 * Wraps the "cache_pool" DownloadManager in a DownloadCache, together with the unqualified
 * ItemStream and ConnectivityNotifier bindings.
 */
package app.cache.di

import androidx.media3.exoplayer.offline.DownloadManager
import cache.ConnectivityNotifier
import app.downloads.cache.DownloadCache
import app.sync3.ItemStream
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import j9.MiscUtils

internal object CachePoolDefinitionR : Function2<Scope, ParametersHolder, DownloadCache> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadCache {
        // The "cache_pool" qualifier is the only difference from PersistentCacheDefinitionS, which
        // passes the "persistent" manager instead.
        val downloadCache = DownloadCache(
            bridge.get<DownloadManager>(DownloadManager::class, MiscUtils.createQualifier("cache_pool"), null),
            bridge.get<ItemStream>(ItemStream::class, null, null),
            bridge.get<ConnectivityNotifier>(ConnectivityNotifier::class, null, null)
        )
        return downloadCache
    }
}
