/*
 * Builds a QueueTailAction whose two dependencies each come from scope.get(), typed by the
 * parameter they fill; parameters go unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueTailAction
import playqueue.Scope2

class AlbumSourceFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueTailAction(
            queueTracks = scope.get(),
            queueActions = scope.get()
        )
    }
}
