/*
 * Builds a QueueHeadAction, resolving queueTracks and queueActions from the scope by their
 * declared types; the parameters argument is never read.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueHeadAction
import playqueue.Scope2

class PlaybackControllerFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueHeadAction(
            queueTracks = scope.get(),
            queueActions = scope.get()
        )
    }
}
