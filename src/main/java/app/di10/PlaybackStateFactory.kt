/*
 * Builds a RepeatModeHandler from four dependencies resolved from the scope, ignoring injection
 * parameters.
 */
package app.di10

import music.queue.playqueue.QueueModeSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlaybackStopTarget
import playback.queue.ResolverCache
import app.settings.usecase.SettingValueSource
import repeat.RepeatModeHandler

/**
 * Every get runs when the lambda runs, so a missing binding surfaces as a Koin resolution error on
 * first request, not when the module loads.
 */
internal val PlaybackStateFactory = { s: Scope, _: ParametersHolder ->
    RepeatModeHandler(
        s.get(clazz = QueueModeSource::class),
        s.get(clazz = SettingValueSource::class),
        s.get(clazz = PlaybackStopTarget::class),
        s.get(clazz = ResolverCache::class)
    )
}
