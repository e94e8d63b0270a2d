/*
 * Builds a CanMoveForwardInPlayQueueUseCase from five dependencies, each resolved with scope.get()
 * and bound by parameter name, so their order here does not matter; parameters are ignored.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CanMoveForwardInPlayQueueUseCase
import playqueue.Scope2

class SearchRepositoryFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CanMoveForwardInPlayQueueUseCase(
            canGoBackSource = scope.get(),
            playbackModeSource = scope.get(),
            canGoForwardSource = scope.get(),
            playbackSpeedSource = scope.get(),
            bufferedPositionSource = scope.get()
        )
    }
}
