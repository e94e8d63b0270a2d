/*
 * Koin definition that builds a ValueHolder from the scope's StringProvider. cacheModule keeps one
 * instance as the ValueProvider, which SyncDefinition passes to TokenSupplier.
 */
package app.di20

import app.device.StringProvider
import app.source.ValueHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileStoreSingleDefinition : Function2<Scope, ParametersHolder, ValueHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValueHolder {
        return ValueHolder(scope.get<StringProvider>())
    }

}
