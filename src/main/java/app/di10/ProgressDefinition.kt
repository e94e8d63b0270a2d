/*
 * Koin definition that wraps the scope's EmptyStore in a new StoreHolder; ResolverDefinition also
 * resolves EmptyStore, for StoreSync.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.EmptyStore
import store.StoreHolder

object ProgressDefinition : Function2<Scope, ParametersHolder, StoreHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StoreHolder {
        val emptyStore = p1.get<EmptyStore>()
        return StoreHolder(emptyStore)
    }
}
