/*
 * Builds a FuTypeHolder for Koin with its no-argument constructor, using neither the scope nor the
 * parameters.
 */
package app.di13

import app.profile.typeadapters.FuTypeHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClockSingleton : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): FuTypeHolder = FuTypeHolder()
}
