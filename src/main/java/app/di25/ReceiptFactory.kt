/*
 * Builds a CollectionProvider whose single repository argument comes from the Koin scope by type;
 * params are unused.
 */
package app.di25

import androidauto.CollectionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CollectionProvider(
            repository = scope.get(),
        )
    }
}
