/*
 * Creates a CacheRepository with no dependencies; ScopedDefinitionV0 and ScopedDefinitionW0 both
 * resolve this type.
 */
package app.cache.di

import cache.CacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionT0 : Function2<Scope, ParametersHolder, CacheRepository> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): CacheRepository {
        val repository = CacheRepository()
        return repository
    }
}
