/*
 * Builds a SleepTimerStateProvider each time it is invoked, taking its only dependency from the
 * Koin scope, matched by the declared parameter type.
 */
package app.di14

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sleeptimer.SleepTimerStateProvider

/**
 * Koin `factory` definition for [SleepTimerStateProvider].
 */
object FavoritesControllerFactory :
    Function2<Scope, ParametersHolder, SleepTimerStateProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerStateProvider {
        return SleepTimerStateProvider(scope.get())
    }
}
