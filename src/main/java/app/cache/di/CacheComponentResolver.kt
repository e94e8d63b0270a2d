package app.cache.di

import parameters.ParametersHolder
import xm0.d_2 as Scope
import androidx.media3.datasource.cache.Cache

/**
 * Takes Cache from the registered CachePoolComponent; call parameters are ignored.
 */
internal object CacheComponentResolver : Function2<Scope, ParametersHolder, Cache> {
    override fun invoke(it: Scope, parameters: ParametersHolder) =
        it.get<CachePoolComponent>(null, CachePoolComponent::class, null).getCacheSpace()
}
