/*
 * Builds a QueueIndexSource from four scope-resolved dependencies, queueTracks, queueActions,
 * shuffleEnabled and repeatMode, each bound by parameter name; parameters are unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueIndexSource
import playqueue.Scope2

class PlayerStoreFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueIndexSource(
            queueTracks = scope.get(),
            queueActions = scope.get(),
            shuffleEnabled = scope.get(),
            repeatMode = scope.get()
        )
    }
}
