/*
 * Builds an IsLastTrackInQueueUseCase whose queueTracksSourceType comes from scope.get(), with the
 * requested type inferred from that parameter; parameters go unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.IsLastTrackInQueueUseCase
import playqueue.Scope2

class ClockFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return IsLastTrackInQueueUseCase(
            queueTracksSourceType = scope.get()
        )
    }
}
