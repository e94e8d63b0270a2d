/*
 * Creates a NowPlayingViewModel from an ObservableUseCase and a player flag stream.
 */
package app.di13

import app.nowplaying.NowPlayingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.ObservableUseCase
import player.control.FlagStream as PlayerFlagStream

internal object SessionViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val extra = scope.get<ObservableUseCase>()
        // PlayerFlagStream is an import alias for player.control.FlagStream.
        val stream = scope.get<PlayerFlagStream>()
        return NowPlayingViewModel(extra, stream)
    }
}
