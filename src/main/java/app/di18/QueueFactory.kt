package app.di18

import injection.DefinitionParams
import music.queue.playqueue.PlayTrackUseCase
import playqueue.Scope2

class QueueFactory : Function2<Scope2, DefinitionParams, Any> {
    /**
     * Named arguments keep the queue source, mover, history use case and tracks tied to their
     * parameters.
     */
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return PlayTrackUseCase(
            queueTracksSourceType = scope.get(),
            playQueueTrackMover = scope.get(),
            updateHistoryUseCase = scope.get(),
            tracks = scope.get()
        )
    }
}
