/*
 * Wraps the "persistent" DownloadManager in a DownloadCache, together with the unqualified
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

internal object PersistentCacheDefinitionS : Function2<Scope, ParametersHolder, DownloadCache> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadCache {
        // Only the qualifier differs from CachePoolDefinitionR; ItemStream and
        // ConnectivityNotifier come from the same unqualified bindings in both definitions.
        val downloadCache = DownloadCache(
            bridge.get<DownloadManager>(DownloadManager::class, MiscUtils.createQualifier("persistent"), null),
            bridge.get<ItemStream>(ItemStream::class, null, null),
            bridge.get<ConnectivityNotifier>(ConnectivityNotifier::class, null, null)
        )
        return downloadCache
    }
}
