/*
 * Constructs i_2 around the unqualified CacheRepository binding, the same type that
 * ScopedDefinitionT0 creates with no arguments.
 */
package app.cache.di

import a5.i_2
import cache.CacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionV0 : Function2<Scope, ParametersHolder, i_2> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): i_2 {
        val mediaSourceFactory = i_2(bridge.get<CacheRepository>(CacheRepository::class, null, null))
        return mediaSourceFactory
    }
}
