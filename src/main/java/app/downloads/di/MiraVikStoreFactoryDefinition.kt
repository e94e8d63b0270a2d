/*
 * Creates a CacheTrackStore for Koin. Its store comes from the "persistent"-qualified binding, and
 * its miraVikRepository is resolved by type from the same scope.
 */
package app.downloads.di

import app.cache.CacheTrackStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MiraVikStoreFactoryDefinition : Function2<Scope, ParametersHolder, CacheTrackStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CacheTrackStore = CacheTrackStore(
        store = scope.get(named("persistent")),
        miraVikRepository = scope.get(),
    )
}
