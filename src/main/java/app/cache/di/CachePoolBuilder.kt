/*
 * Builds a CachedSource.Factory over the Cache qualified cache_pool, with a nested read-only
 * CachedSource.Factory on the same qualifier and the DataSource.Factory qualified upstream.
 */
package app.cache.di

import cache.Cache
import cache.CachedSource
import datasource.DataSource
import j9.MiscUtils
import parameters.ParametersHolder
import xm0.d_2 as Scope

internal object CachePoolBuilder : Function2<Scope, ParametersHolder, CachedSource.Factory> {
    override fun invoke(module: Scope, parameters: ParametersHolder) =
        CachedSource.Factory().apply {
            cache = module.get(null, Cache::class, MiscUtils.createQualifier("cache_pool"))
            // Each factory looks up cache_pool on its own, so they share one Cache only if the
            // scope hands back the same instance.
            readFactory = CachedSource.Factory().apply {
                cache = module.get(null, Cache::class, MiscUtils.createQualifier("cache_pool"))
                readOnly = true
            }
            upstreamFactory = module.get(null, DataSource.Factory::class, MiscUtils.createQualifier("upstream"))
            flags = 2
        }
}
