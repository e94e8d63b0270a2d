/*
 * Builds a NowPlayingViewModel from two Koin scope lookups.
 */
package app.di14

import app.nowplaying.NowPlayingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `viewModel` definition for [NowPlayingViewModel].
 */
object NowPlayingViewModelFactory : Function2<Scope, ParametersHolder, NowPlayingViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): NowPlayingViewModel {
        // Each positional scope.get() takes its type from the matching constructor parameter, so
        // reordering those parameters changes what is resolved.
        return NowPlayingViewModel(
            scope.get(),
            scope.get()
        )
    }
}
