/*
 * Builds a CanMoveBackInPlayQueueUseCase, filling its queueTracksSourceType parameter from
 * scope.get() by type inference; the definition parameters are ignored.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CanMoveBackInPlayQueueUseCase
import playqueue.Scope2

class AuthSingleton : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CanMoveBackInPlayQueueUseCase(
            queueTracksSourceType = scope.get()
        )
    }
}
