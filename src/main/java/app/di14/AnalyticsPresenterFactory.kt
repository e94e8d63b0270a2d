/*
 * Builds a CloseAction around one dependency that Koin resolves from the scope by its parameter
 * type.
 */
package app.di14

import app.casting.CloseAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `factory` definition for [CloseAction].
 */
object AnalyticsPresenterFactory :
    Function2<Scope, ParametersHolder, CloseAction> {

    override fun invoke(scope: Scope, params: ParametersHolder): CloseAction {
        return CloseAction(scope.get())
    }
}
