/*
 * Builds a CurrentTrackIdProvider from the PlaybackControls resolved in the scope; injection
 * parameters are ignored.
 */
package app.di10

import app.playback5.PlaybackControls
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.control.CurrentTrackIdProvider

internal val LyricsFactory = { s: Scope, _: ParametersHolder ->
    CurrentTrackIdProvider(s.get(clazz = PlaybackControls::class))
}
