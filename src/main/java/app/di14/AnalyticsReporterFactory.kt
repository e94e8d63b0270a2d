/*
 * Creates a DismissAction whose single dependency Koin resolves from the scope on each invoke
 * call.
 */
package app.di14

import app.casting.DismissAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `factory` definition for [DismissAction].
 */
object AnalyticsReporterFactory : Function2<Scope, ParametersHolder, DismissAction> {

    override fun invoke(scope: Scope, params: ParametersHolder): DismissAction {
        return DismissAction(scope.get())
    }
}
