/*
 * Builds CacheEntries over the unqualified CacheRepository, the same repository type that
 * ScopedDefinitionV0 passes into i_2.
 */
package app.cache.di

import cache.CacheEntries
import cache.CacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionW0 : Function2<Scope, ParametersHolder, CacheEntries> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): CacheEntries {
        val entries = CacheEntries(bridge.get<CacheRepository>(CacheRepository::class, null, null))
        return entries
    }
}
