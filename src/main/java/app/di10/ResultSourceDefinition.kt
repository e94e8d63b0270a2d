/*
 * Koin definition that builds a PlayerSourceBuilder from the current track source and a
 * TrackPredicate, both resolved from the scope; get throws if either is unregistered.
 */
package app.di10

import app.playback2.PlayerSourceBuilder
import app.playback2.TrackPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import music.queue.playqueue.CurrentTrackSource

object ResultSourceDefinition : Function2<Scope, ParametersHolder, PlayerSourceBuilder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlayerSourceBuilder {
        val currentTrackSource = p1.get<CurrentTrackSource>()
        val trackPredicate = p1.get<TrackPredicate>()
        return PlayerSourceBuilder(currentTrackSource, trackPredicate)
    }
}
