package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueWindowSource
import playqueue.Scope2

class MediaRepositoryFactory : Function2<Scope2, DefinitionParams, Any> {
    /**
     * Named arguments keep the queue source, the mover and the shuffle source tied to their parameters.
     */
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueWindowSource(
            queueTracks = scope.get(),
            queueActions = scope.get(),
            shuffleEnabled = scope.get()
        )
    }
}
