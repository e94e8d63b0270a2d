/*
 * Builds a PlaybackViewModel from six scope dependencies, passed by name: a playback toggler,
 * playback titles, a content link consumer, an ObservableUseCase, a state builder and analytics.
 */
package app.di13

import app.playback.viewmodel.PlaybackViewModel
import app.talverel.PlaybackToggler
import app.playback.titles.PlaybackTitles
import app.calveza.ContentLinkConsumer
import app.analytics.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.ObservableUseCase
import playback.state.StateBuilder

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // PlaybackToggler fills the talveRelController parameter.
        val playbackToggler = scope.get<PlaybackToggler>()
        // PlaybackTitles fills the sessionMapper parameter.
        val playbackTitles = scope.get<PlaybackTitles>()
        val contentLinkConsumer = scope.get<ContentLinkConsumer>()
        val currentTrackSource = scope.get<ObservableUseCase>()
        val stateBuilder = scope.get<StateBuilder>()
        // Analytics fills the actionTracker parameter.
        val analytics = scope.get<Analytics>()
        // Arguments are named, so constructor order does not matter. ContentLinkConsumer fills
        // contentNavigator, ObservableUseCase fills contentSource and StateBuilder fills
        // playerSource.
        return PlaybackViewModel(
            talveRelController = playbackToggler,
            sessionMapper = playbackTitles,
            contentNavigator = contentLinkConsumer,
            contentSource = currentTrackSource,
            playerSource = stateBuilder,
            actionTracker = analytics
        )
    }
}
