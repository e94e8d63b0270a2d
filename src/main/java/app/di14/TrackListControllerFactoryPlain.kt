/*
 * Creates a SleepTimerOffAction on each invoke, passing one dependency that Koin resolves from the
 * scope by its parameter type.
 */
package app.di14

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sleeptimer.SleepTimerOffAction

/**
 * Koin `factory` definition for [SleepTimerOffAction].
 */
object TrackListControllerFactoryPlain :
    Function2<Scope, ParametersHolder, SleepTimerOffAction> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerOffAction {
        return SleepTimerOffAction(scope.get())
    }
}
