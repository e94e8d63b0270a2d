/*
 * Builds a SleepTimerViewModel, visible inside this module only, resolving its five dependencies
 * from the Koin scope.
 */
package app.di14

import app.sleeptimer.ui.SleepTimerViewModel
import app.sleeptimer.state.QueueStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `viewModel` definition for [SleepTimerViewModel].
 */
internal object QueueViewModelFactory : Function2<Scope, ParametersHolder, SleepTimerViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerViewModel {
        // The local's declared type makes Koin look up QueueStateHolder, whatever type the
        // repository parameter itself declares.
        val queueStateHolder: QueueStateHolder = scope.get()
        return SleepTimerViewModel(
            repository = queueStateHolder,
            settings = scope.get(),
            navigator = scope.get(),
            customMinutesHandler = scope.get(),
            clickHandler = scope.get()
        )
    }
}
