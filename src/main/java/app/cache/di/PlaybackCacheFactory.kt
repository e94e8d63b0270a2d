/*
 * Builds a PlaybackCache from the scope's unqualified CacheKeyProvider, MediaSourceProvider,
 * MediaFactory.Builder and SettingValueSource.
 */
package app.cache.di

import cachekey.CacheKeyProvider
import mediafactory.MediaFactory
import app.download.hls.MediaSourceProvider
import parameters.ParametersHolder
import player.PlaybackCache
import xm0.d_2 as Scope
import app.settings.usecase.SettingValueSource

internal object PlaybackCacheFactory : Function2<Scope, ParametersHolder, PlaybackCache> {
        override fun invoke(module: Scope, parameters: ParametersHolder): PlaybackCache {
            return PlaybackCache(
                module.get(null, CacheKeyProvider::class, null),
                module.get(null, MediaSourceProvider::class, null),
                module.get(null, MediaFactory.Builder::class, null),
                module.get(null, SettingValueSource::class, null)
            )
        }
}
