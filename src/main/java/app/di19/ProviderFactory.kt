package app.di19

import myplaylist.detail.PlaylistDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : (Scope, ParametersHolder) -> PlaylistDetailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaylistDetailUseCase {
        // All six arguments are resolved from the scope by their constructor parameter types. The
        // parameters are not read.
        return PlaylistDetailUseCase(
            playerStateProvider = scope.get(),
            collectionMapping = scope.get(),
            playableMapping = scope.get(),
            myPlaylistMapper = scope.get(),
            stringResolver = scope.get(),
            timeFormatter = scope.get()
        )
    }

}
