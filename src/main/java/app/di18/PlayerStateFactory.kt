/*
 * Builds a CurrentQueueTrackSource from one dependency fetched with scope.get(), ignores
 * parameters, and returns the new instance as Any.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CurrentQueueTrackSource
import playqueue.Scope2

// CurrentQueueTrackSource
class PlayerStateFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CurrentQueueTrackSource(
            scope.get()
        )
    }
}
