/*
 * Creates SleepTimerLabels on every invoke from two Koin lookups, each typed by the matching
 * positional constructor parameter.
 */
package app.di14

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nl.galtedex.SleepTimerLabels

/**
 * Koin `factory` definition for [SleepTimerLabels].
 */
object RecentlyPlayedRepositoryFactory :
    Function2<Scope, ParametersHolder, SleepTimerLabels> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerLabels {
        return SleepTimerLabels(scope.get(), scope.get())
    }
}
