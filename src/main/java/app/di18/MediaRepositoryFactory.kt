package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueWindowSource
import playqueue.Scope2

class MediaRepositoryFactory : Function2<Scope2, DefinitionParams, Any> {
    /**
     * Named arguments keep tracks, queue source and shuffle source tied to their parameters.
     */
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueWindowSource(
            tracks = scope.get(),
            queueTracksSourceType = scope.get(),
            shuffleEnabledSource = scope.get()
        )
    }
}
