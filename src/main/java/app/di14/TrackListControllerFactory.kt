/*
 * Builds a SleepTimerOptionsProvider from six dependencies, each resolved out of the Koin scope
 * into a local whose declared type chooses the definition that is looked up.
 */
package app.di14

import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.NowPlayingRepository
import app.sleeptimer.state.NowPlayingState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sleeptimer.SleepTimerOptionsProvider
import nl.galtedex.SleepTimerLabelProvider
import strings.StringResolver
import radio.tracks.usecase.ObservableUseCase

/**
 * Koin `factory` definition for [SleepTimerOptionsProvider].
 */
object TrackListControllerFactory :
    Function2<Scope, ParametersHolder, SleepTimerOptionsProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): SleepTimerOptionsProvider {
        // Every lookup happens here, in this order, before the provider is constructed.
        val controller: NowPlayingController = scope.get()
        val labelProvider: SleepTimerLabelProvider = scope.get()
        val repository: NowPlayingRepository = scope.get()
        val state: NowPlayingState = scope.get()
        val observableUseCase: ObservableUseCase = scope.get()
        val stringResolver: StringResolver = scope.get()
        // Arguments are positional and ordered differently from the lookups: state, controller,
        // label provider, repository, use case, resolver; keep them matched to the constructor's
        // parameters.
        return SleepTimerOptionsProvider(
            state,
            controller,
            labelProvider,
            repository,
            observableUseCase,
            stringResolver
        )
    }
}
