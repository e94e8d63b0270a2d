/*
 * Supplies Koin with a DependencyHolder wrapping the HttpClient resolved from the scope. Each
 * invocation builds a new holder.
 */
package app.di23

import app.network.HttpClient
import app.setup2.DependencyHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyProviderDefinition : (Scope, ParametersHolder) -> DependencyHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DependencyHolder {
        return DependencyHolder(scope.get<HttpClient>())
    }
}
