/*
 * Builds an HLS media source factory whose data is read through a CacheDataSource over the
 * "cache_pool" cache.
 */
package app.cache.di

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import j9.MiscUtils

internal object HlsMediaSourceFactoryDefinition : Function2<Scope, ParametersHolder, HlsMediaSource.Factory> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): HlsMediaSource.Factory {
        val dataSourceFactory = CacheDataSource.Factory()
        // Only the cache is set on this data source factory; no upstream data source factory is
        // set in this method.
        dataSourceFactory.setCache(bridge.get<Cache>(Cache::class, MiscUtils.createQualifier("cache_pool"), null))
        dataSourceFactory.d = true
        val factory = HlsMediaSource.Factory(dataSourceFactory)
        factory.h = true
        return factory
    }
}
