/*
 * Builds a SessionStateSource for Koin with its no-argument constructor, using neither the scope
 * nor the parameters.
 */
package app.di13

import app.sessionstate.SessionStateSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimerSingleton : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): SessionStateSource = SessionStateSource()
}
