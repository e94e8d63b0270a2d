/*
 * Builds a PreloadStateCombiner from five dependencies resolved by type from the scope, ignoring
 * injection parameters.
 */
package app.di10

import app.preload2.PreloadStateCombiner
import music.queue.playqueue.QueueTracksSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource

/**
 * Arguments are positional, so the resolve order must match the constructor's parameter order; a
 * missing binding fails here, when the lambda runs.
 */
internal val LibraryFactory2 = { s: Scope, _: ParametersHolder ->
    PreloadStateCombiner(
        s.get(clazz = QueueTracksSource::class),
        s.get(clazz = SettingValueSource::class),
        s.get(clazz = KeySettingStreamSource::class),
        s.get(clazz = SettingValueSource::class),
        s.get(clazz = KeySettingStreamSource::class),
    )
}
