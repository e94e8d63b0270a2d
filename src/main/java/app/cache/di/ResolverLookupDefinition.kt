/*
 * Resolves SessionProvider and returns its current session. The return type is Any?, so a null
 * session is passed straight through.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResolverLookupDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): Any? {
        val session = bridge.get<SessionProvider>(SessionProvider::class, null, null).getSession()
        return session
    }
}
