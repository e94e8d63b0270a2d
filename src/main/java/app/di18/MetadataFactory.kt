/*
 * Builds a RemoveQueueTrackAction, filling its tracks parameter from scope.get(); the definition
 * parameters passed in are never read.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.RemoveQueueTrackAction
import playqueue.Scope2

class MetadataFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return RemoveQueueTrackAction(
            tracks = scope.get()
        )
    }
}
