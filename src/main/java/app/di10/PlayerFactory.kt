/*
 * Builds a CurrentTrackObservableImpl from the ProgressPipelineApi and CurrentPreviewTrackSource
 * resolved in the scope, ignoring parameters; both are looked up again each time this runs.
 */
package app.di10

import app.playback.progress.ProgressPipelineApi
import app.playqueue.addtracks.CurrentTrackObservableImpl
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PlayerFactory = { s: Scope, _: ParametersHolder ->
    CurrentTrackObservableImpl(
        s.get(clazz = ProgressPipelineApi::class),
        s.get(clazz = CurrentPreviewTrackSource::class)
    )
}
