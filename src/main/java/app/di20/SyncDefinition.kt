/*
 * Koin definition that builds a TokenSupplier over the single ValueProvider. cacheModule serves a
 * new one under StringSupplier on each request.
 */
package app.di20

import app.flow3.TokenSupplier
import app.source.ValueProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncDefinition : Function2<Scope, ParametersHolder, TokenSupplier> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenSupplier {
        return TokenSupplier(scope.get<ValueProvider>())
    }

}
