/*
 * Koin definition that hands the scope's ArtistRadioSettings to a new TrackPlaybackHandler; the
 * local zenvaLixSettings holds that ArtistRadioSettings instance.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.ArtistRadioSettings
import download.playback.TrackPlaybackHandler

object ObserverDefinition : Function2<Scope, ParametersHolder, TrackPlaybackHandler> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackPlaybackHandler {
        val zenvaLixSettings = p1.get<ArtistRadioSettings>()
        return TrackPlaybackHandler(zenvaLixSettings)
    }
}
