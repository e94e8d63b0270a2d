/*
 * Builds a QueueObservableLoader for Koin from two dependencies, each resolved from the scope by
 * the type of its constructor parameter.
 */
package app.di13

import app.queue3.QueueObservableLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecommendationFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): QueueObservableLoader {
        return QueueObservableLoader(factory.get(), factory.get())
    }
}
