/*
 * Builds a ClearCacheAction around a cacheClearer resolved by type from the Koin scope; params are
 * ignored.
 */
package app.di25

import androidauto.ClearCacheAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ClearCacheAction(
            cacheClearer = scope.get(),
        )
    }
}
