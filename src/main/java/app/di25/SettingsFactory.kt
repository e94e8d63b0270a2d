/*
 * Builds a RefreshAction around a cacheRefresher resolved by type from the Koin scope; params are
 * ignored.
 */
package app.di25

import androidauto.RefreshAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return RefreshAction(
            cacheRefresher = scope.get(),
        )
    }
}
