/*
 * Constructs a SleepTimerCancelAction on each invoke, resolving its one constructor dependency
 * from the Koin scope by the parameter's type.
 */
package app.di14

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sleeptimer.SleepTimerCancelAction

/**
 * Koin `factory` definition for [SleepTimerCancelAction].
 */
object DownloadControllerFactory :
    Function2<Scope, ParametersHolder, SleepTimerCancelAction> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerCancelAction {
        return SleepTimerCancelAction(scope.get())
    }
}
