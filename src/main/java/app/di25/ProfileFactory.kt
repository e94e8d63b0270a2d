/*
 * Builds a TombstoneSource, passing it the strings dependency resolved by type from the Koin
 * scope.
 */
package app.di25

import androidauto.TombstoneSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return TombstoneSource(
            strings = scope.get(),
        )
    }
}
