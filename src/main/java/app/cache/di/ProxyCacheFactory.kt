/*
 * Builds a CachedMediaSourceLookup from two DownloadManager instances, qualified persistent and
 * cache_pool, and from two HLS factories, qualified persistent and force_cache. Each dependency is
 * fetched from the scope by type and qualifier, and the parameters go unused.
 */
package app.cache.di

import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadManager as CacheStore
import app.download.hls.CachedMediaSourceLookup
import j9.MiscUtils
import parameters.ParametersHolder
import xm0.d_2 as Scope

internal object ProxyCacheFactory :
    Function2<Scope, ParametersHolder, CachedMediaSourceLookup> {

    override fun invoke(
        module: Scope,
        parameters: ParametersHolder,
    ): CachedMediaSourceLookup {
        val persistentStore: CacheStore =
            module.get(null, CacheStore::class, MiscUtils.createQualifier("persistent"))
        val cachePoolStore: CacheStore =
            module.get(null, CacheStore::class, MiscUtils.createQualifier("cache_pool"))
        val persistentFactory: HlsMediaSource.Factory =
            module.get(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("persistent"))
        val forceCacheFactory: HlsMediaSource.Factory =
            module.get(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("force_cache"))
        // The arguments are positional: the force_cache factory is passed before the persistent
        // one, which is the reverse of the order they are fetched in. Reordering them would mix up
        // the lookup's inputs.
        return CachedMediaSourceLookup(
            persistentStore,
            cachePoolStore,
            forceCacheFactory,
            persistentFactory
        )
    }
}
