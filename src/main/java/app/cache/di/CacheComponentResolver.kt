package app.cache.di

import cache.CacheSpace
import parameters.ParametersHolder
import xm0.d_2 as Scope

/**
 * Takes CacheSpace from the registered CachePoolComponent; call parameters are ignored.
 */
internal object CacheComponentResolver : Function2<Scope, ParametersHolder, CacheSpace> {
    override fun invoke(it: Scope, parameters: ParametersHolder) =
        it.get<CachePoolComponent>(null, CachePoolComponent::class, null).getCacheSpace()
}
