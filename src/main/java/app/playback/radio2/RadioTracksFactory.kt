/*
 * Creates a PlaybackStateHolder. PlaybackRadioModule registers this as a single, so it runs once
 * and that holder serves every PlaybackStateSource lookup.
 */
package app.playback.radio2

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import playback.queue2.PlaybackStateHolder
import playback.queue2.PlaybackStateSource

internal object RadioTracksFactory : (Scope2, ParametersHolder) -> PlaybackStateSource {
    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): PlaybackStateSource = PlaybackStateHolder()
}
