/*
 * Gives Koin a TalveRelPlaybackToggle. Each call resolves the Analytics and the
 * PlaybackToggleTarget from the calling scope and passes both to the constructor; the object
 * itself holds no state.
 */
package app.di13

import app.analytics.Analytics
import app.talverel.TalveRelPlaybackToggle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlaybackToggleTarget

/**
 * Builds TalveRelPlaybackToggle. Analytics comes before the toggle in the argument order.
 */
internal object AccountFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val analytics = scope.get<Analytics>()
        // Resolved by type, so the toggle receives whatever PlaybackToggleTarget this scope binds.
        val playTarget = scope.get<PlaybackToggleTarget>()
        return TalveRelPlaybackToggle(analytics, playTarget)
    }
}
