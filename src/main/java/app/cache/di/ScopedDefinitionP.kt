/*
 * Creates a FlagToggle from PlaybackSettings, the type that ServiceDefinitionM constructs, rather
 * than from FlagStore as the other flag definitions do.
 */
package app.cache.di

import downloads.FlagToggle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackSettings

internal object ScopedDefinitionP : Function2<Scope, ParametersHolder, FlagToggle> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): FlagToggle {
        val toggle = FlagToggle(bridge.get<PlaybackSettings>(PlaybackSettings::class, null, null))
        return toggle
    }
}
