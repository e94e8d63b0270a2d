/*
 * Koin definition that builds the single CollectionSourceImpl over a StreamRepository. Because
 * StreamRepository is a factory, this call creates a new repository for the source to keep.
 */
package app.di20

import app.source.CollectionSourceImpl
import concurrency.StreamRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PageStoreDefinition : Function2<Scope, ParametersHolder, CollectionSourceImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CollectionSourceImpl {
        return CollectionSourceImpl(scope.get<StreamRepository>())
    }

}
