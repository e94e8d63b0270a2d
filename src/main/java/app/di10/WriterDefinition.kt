/*
 * Koin definition, internal to its Kotlin module, that builds a TrackPlayAction from the current
 * track source and a CompletableFactory, both resolved from the scope.
 */
package app.di10

import app.playback.actions.TrackPlayAction
import app.preload.CompletableFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import music.queue.playqueue.CurrentTrackSource

internal object WriterDefinition : Function2<Scope, ParametersHolder, TrackPlayAction> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackPlayAction {
        val currentTrackSource = p1.get<CurrentTrackSource>()
        val completableFactory = p1.get<CompletableFactory>()
        return TrackPlayAction(currentTrackSource, completableFactory)
    }
}
