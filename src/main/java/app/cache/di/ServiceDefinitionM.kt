/*
 * Creates PlaybackSettings with no dependencies; the ReleaseDispatcher and FlagToggle definitions
 * both resolve this type from the container.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackSettings

internal object ServiceDefinitionM : Function2<Scope, ParametersHolder, PlaybackSettings> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): PlaybackSettings {
        val settings = PlaybackSettings()
        return settings
    }
}
