package app.di14

import app.sleeptimer.ui.SleepTimerViewModel
import app.sleeptimer.state.QueueStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `viewModel` definition for [SleepTimerViewModel].
 */
object QueueViewModelFactory : Function2<Scope, ParametersHolder, SleepTimerViewModel> {

    /**
     * Named arguments make this independent of parameter order. Only queueStateHolder is typed
     * explicitly; the others are resolved from the parameter types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerViewModel {
        val queueStateHolder: QueueStateHolder = scope.get()
        return SleepTimerViewModel(
            state = queueStateHolder,
            optionsSource = scope.get(),
            actionHandler = scope.get(),
            dismissActionSource = scope.get(),
            selectionHandler = scope.get()
        )
    }
}
