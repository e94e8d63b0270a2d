/*
 * Builds a BridgeAdapter from the scope's DependencyProvider, which the module registers as a
 * factory, so each adapter gets a fresh provider.
 */
package app.di23

import app.bridge.adapters.BridgeAdapter
import app.setup.DependencyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LibraryBridgeDefinition : (Scope, ParametersHolder) -> BridgeAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BridgeAdapter {
        return BridgeAdapter(scope.get<DependencyProvider>())
    }
}
