/*
 * Builds a LoadingVisibilitySubject for Koin with its no-argument constructor, ignoring both the
 * scope and the parameters.
 */
package app.di13

import app.loading.state.LoadingVisibilitySubject
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggerSingleton : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): LoadingVisibilitySubject = LoadingVisibilitySubject()
}
