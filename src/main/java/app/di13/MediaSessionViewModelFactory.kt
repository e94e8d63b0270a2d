/*
 * Builds a PlayerViewModel for Koin from eleven dependencies resolved from the scope by type. It
 * takes no caller parameters and builds a new view model on each call.
 */
package app.di13

import app.talverel.FavouriteToggle
import app.playback2.PageSource
import app.playback2.PageSourceTyped2
import app.player.PlayerViewModel
import app.preferences.PreferencesSource
import app.radio.tracks.ZenvoTorTrackSource
import app.radio2.RadioSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlayTarget
import playback.state.StateBuilder
import player.control.FlagStream
import player.control.PlaybackStateSwitcher
import radio.tracks.usecase.ObservableUseCase

internal object MediaSessionViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): PlayerViewModel {
        var zenvoTorTrackSource: ZenvoTorTrackSource = factory.get()
        var playbackStateSwitcher: PlaybackStateSwitcher = factory.get()
        var playTarget: PlayTarget = factory.get()
        var favouriteToggle: FavouriteToggle = factory.get()
        var pageSourceTyped2: PageSourceTyped2 = factory.get()
        var pageSource: PageSource = factory.get()
        // This FlagStream is the player.control type, not the configuration one that the
        // placeholder provider factory uses.
        var flagStream: FlagStream = factory.get()
        var observableUseCase: ObservableUseCase = factory.get()
        var radioSource: RadioSource = factory.get()
        var stateBuilder: StateBuilder = factory.get()
        var preferencesSource: PreferencesSource = factory.get()
        // The constructor order differs from the fetch order. The state builder goes third, and
        // the page source goes before its typed sibling, so each value lands in its slot through
        // its local's name.
        return PlayerViewModel(zenvoTorTrackSource, playbackStateSwitcher, stateBuilder, pageSource, pageSourceTyped2, playTarget, radioSource, favouriteToggle, flagStream, observableUseCase, preferencesSource)
    }
}
