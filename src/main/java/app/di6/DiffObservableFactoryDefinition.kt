/*
 * Koin definition that builds a DiffObservableFactory around the ProfileStore resolved from the
 * same scope, ignoring any supplied parameters.
 */
package app.di6

import app.session2.ProfileStore
import app.sync3.DiffObservableFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiffObservableFactoryDefinition : Function2<Scope, ParametersHolder, DiffObservableFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DiffObservableFactory =
            DiffObservableFactory(
                    p1.get(qualifier = null, clazz = ProfileStore::class),
            )
}
