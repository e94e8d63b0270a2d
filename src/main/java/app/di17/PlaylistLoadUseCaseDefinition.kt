/*
 * Builds a PlaylistLoadUseCase from a PlaylistLoader and an AudioFocusProvider, both resolved from
 * the scope and passed positionally, so their order must match the constructor.
 */
package app.di17

import parameters.ParametersHolder
import playlist.navigation.PlaylistLoadUseCase
import playlist.navigation.PlaylistLoader
import playqueue.Scope2
import app.random.AudioFocusProvider

object PlaylistLoadUseCaseDefinition : (Scope2, ParametersHolder) -> PlaylistLoadUseCase {

    override fun invoke(scope: Scope2, params: ParametersHolder): PlaylistLoadUseCase {
        return PlaylistLoadUseCase(
            scope.resolve(null, PlaylistLoader::class, null),
            scope.resolve(null, AudioFocusProvider::class, null),
        )
    }
}
