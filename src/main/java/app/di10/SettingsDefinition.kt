/*
 * Koin definition that builds a PlayablePreviewDispatcher from a TrackPlaybackConsumer, the
 * scope's ArtistRadioSettings and a RadioPlaybackUseCase.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.ArtistRadioSettings
import download.playback.PlayablePreviewDispatcher
import download.playback.RadioPlaybackUseCase
import download.playback.TrackPlaybackConsumer

object SettingsDefinition : Function2<Scope, ParametersHolder, PlayablePreviewDispatcher> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlayablePreviewDispatcher {
        // The TrackPlaybackConsumer is held in a local named useCase and goes first in the
        // constructor.
        val useCase = p1.get<TrackPlaybackConsumer>()
        val zenvaLixSettings = p1.get<ArtistRadioSettings>()
        val radioPlaybackUseCase = p1.get<RadioPlaybackUseCase>()
        // Constructor order differs from fetch order: radioPlaybackUseCase goes second and
        // zenvaLixSettings last.
        return PlayablePreviewDispatcher(useCase, radioPlaybackUseCase, zenvaLixSettings)
    }
}
