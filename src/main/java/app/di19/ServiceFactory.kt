/*
 * Builds a TracksRepository from a queue source, a player state observable and a string resolver,
 * all taken from the scope, and does not use the parameters.
 */
package app.di19

import app.playqueue.addtracks.PlayerStateObservable
import app.queue.fetch.QueueSource
import mymusic.tracks.TracksRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import strings.StringResolver

object ServiceFactory : (Scope, ParametersHolder) -> TracksRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): TracksRepository {
        val queueSource = scope.get<QueueSource>()
        val playQueueHeadChanges = scope.get<PlayerStateObservable>()
        val sl = scope.get<StringResolver>()
        // These arguments are positional, so their order must follow the repository constructor.
        return TracksRepository(queueSource, playQueueHeadChanges, sl)
    }

}
