/*
 * Creates a new CacheStorage on every call, with no dependencies, ignoring both scope and params.
 */
package app.di25

import cache.CacheStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CacheStorage()
    }
}
