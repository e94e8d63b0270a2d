/*
 * Koin definition that constructs a fresh EmptyStore with no dependencies each time Koin calls it.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.EmptyStore

object EmptyStoreDefinition2 : Function2<Scope, ParametersHolder, EmptyStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyStore = EmptyStore()

}
