/*
 * Wraps whatever KoinScopeResolver.resolve returns for the given scope in a ScopeResolverAdapter;
 * injection parameters are ignored.
 */
package app.di10

import scoperesolver.KoinScopeResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import scopeadapter.ScopeResolverAdapter

internal val AuthFactory = { s: Scope, _: ParametersHolder ->
    ScopeResolverAdapter(KoinScopeResolver.resolve(s))
}
