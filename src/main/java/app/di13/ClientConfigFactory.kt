/*
 * Builds a PlayingSessionSupplier for Koin from one dependency, resolved from the scope by its
 * constructor parameter's type.
 */
package app.di13

import app.talverel.PlayingSessionSupplier
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientConfigFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): PlayingSessionSupplier = PlayingSessionSupplier(factory.get())
}
