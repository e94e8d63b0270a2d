/*
 * Builds an ItemListSaver whose repository is resolved by type from the Koin scope; params go
 * unused.
 */
package app.di25

import androidauto.ItemListSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectionFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ItemListSaver(
            repository = scope.get(),
        )
    }
}
