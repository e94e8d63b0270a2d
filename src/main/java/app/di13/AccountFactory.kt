package app.di13

import app.analytics.Analytics
import app.talverel.TalveRelPlaybackToggle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlayTarget

/**
 * Builds TalveRelPlaybackToggle. Analytics comes before PlayTarget in the argument order.
 */
internal object AccountFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val analytics = scope.get<Analytics>()
        val playTarget = scope.get<PlayTarget>()
        return TalveRelPlaybackToggle(analytics, playTarget)
    }
}
