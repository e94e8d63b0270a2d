/*
 * Builds a ReleaseDispatcher from the unqualified PlaybackSettings and ReleaseSource bindings.
 */
package app.cache.di

import downloads.ReleaseDispatcher
import downloads.ReleaseSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackSettings

internal object ScopedDefinitionO : Function2<Scope, ParametersHolder, ReleaseDispatcher> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): ReleaseDispatcher {
        // PlaybackSettings is resolved first. ServiceDefinitionM builds that type with no
        // arguments, and ScopedDefinitionP also feeds it to FlagToggle.
        val dispatcher = ReleaseDispatcher(bridge.get<PlaybackSettings>(PlaybackSettings::class, null, null), bridge.get<ReleaseSource>(ReleaseSource::class, null, null))
        return dispatcher
    }
}
