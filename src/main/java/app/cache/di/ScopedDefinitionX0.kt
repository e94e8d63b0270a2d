/*
 * Builds a CachePoolReader over the DownloadManager bound under "cache_pool", not over the
 * "persistent" one.
 */
package app.cache.di

import androidx.media3.exoplayer.offline.DownloadManager
import cache.CachePoolReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import j9.MiscUtils

internal object ScopedDefinitionX0 : Function2<Scope, ParametersHolder, CachePoolReader> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): CachePoolReader {
        // Resolution throws if no DownloadManager is bound under the "cache_pool" qualifier.
        val reader = CachePoolReader(bridge.get<DownloadManager>(DownloadManager::class, MiscUtils.createQualifier("cache_pool"), null))
        return reader
    }
}
