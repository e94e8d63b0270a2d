/*
 * Builds a SearchViewModel with three dependencies taken from the Koin scope.
 */
package app.di14

import app.sleeptimer.state.NowPlayingState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dance.SearchViewModel

/**
 * Koin `viewModel` definition for [SearchViewModel].
 */
object SearchViewModelFactory : Function2<Scope, ParametersHolder, SearchViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel {
        // Typing the local as NowPlayingState makes Koin resolve that class and pass it as
        // sourceBuilder.
        val state: NowPlayingState = scope.get()
        return SearchViewModel(
            sourceBuilder = state,
            repository = scope.get(),
            nowPlayingController = scope.get()
        )
    }
}
