/*
 * Builds PlaylistDetailUseCase from six collaborators, each resolved from the scope by its
 * constructor parameter type. Nothing comes from the injection parameters, and the named arguments
 * keep each pairing independent of order.
 */
package app.di19

import myplaylist.detail.PlaylistDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : (Scope, ParametersHolder) -> PlaylistDetailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaylistDetailUseCase {
        return PlaylistDetailUseCase(
            pageBuilder = scope.get(),
            sortingRepository = scope.get(),
            pagedRepository = scope.get(),
            playlistRepository = scope.get(),
            resourceProvider = scope.get(),
            durationFormatter = scope.get()
        )
    }

}
