/*
 * Builds an ObserveCurrentLyricsIdImpl from the current preview track source and an optional
 * lyrics source. Both are resolved from the calling scope and passed in that order.
 */
package app.di13

import app.lyrics3.OptionalLyricsSource
import app.playback.ObserveCurrentLyricsIdImpl
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenProviderFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val currentTracks2 = scope.get<CurrentPreviewTrackSource>()
        val optionalLyricsSource = scope.get<OptionalLyricsSource>()
        return ObserveCurrentLyricsIdImpl(currentTracks2, optionalLyricsSource)
    }
}
