/*
 * Builds a ShuffleItemFactory from a string provider and a UUID source, both resolved by type from
 * the Koin scope.
 */
package app.di25

import androidauto.ShuffleItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaylistFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ShuffleItemFactory(
            stringProvider = scope.get(),
            uuidSource = scope.get(),
        )
    }
}
