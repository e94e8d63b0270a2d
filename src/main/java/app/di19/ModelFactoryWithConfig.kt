/*
 * Builds a RemoveTrackUseCase from a scheduler and a playlist track repository resolved in the
 * scope, and ignores the injection parameters.
 */
package app.di19

import myplaylist.detail.RemoveTrackUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModelFactoryWithConfig : (Scope, ParametersHolder) -> RemoveTrackUseCase {
    override fun invoke(it: Scope, params: ParametersHolder): RemoveTrackUseCase {
        return RemoveTrackUseCase(
            scheduler = it.get(),
            playlistTrackRepository = it.get()
        )
    }
}
