/*
 * Creates a CustomMinutesViewModel whose five named constructor arguments are each resolved from
 * the Koin scope by their parameter type.
 */
package app.di14

import app.sleeptimer.customminutes.CustomMinutesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `viewModel` definition for [CustomMinutesViewModel].
 */
object ProfileViewModelFactory :
    Function2<Scope, ParametersHolder, CustomMinutesViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): CustomMinutesViewModel {
        // Named arguments tie each lookup to its own parameter, independent of the constructor's
        // order.
        return CustomMinutesViewModel(
            settings = scope.get(),
            settingsFlow = scope.get(),
            closeActionSource = scope.get(),
            stateHolder = scope.get(),
            selectionHandler = scope.get()
        )
    }
}
