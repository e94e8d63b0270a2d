package app.di18

import injection.DefinitionParams
import music.queue.playqueue.PlayTracksAction
import playqueue.Scope2

class QueueFactory : Function2<Scope2, DefinitionParams, Any> {
    /**
     * Named arguments keep the queue source, mover, session starter and recent tracks tied to their
     * parameters.
     */
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return PlayTracksAction(
            queueTracks = scope.get(),
            queueActions = scope.get(),
            sessionStarter = scope.get(),
            myRecentTracks = scope.get()
        )
    }
}
