/*
 * Builds a QueueResetCompletable from one dependency obtained through scope.get(), its type
 * inferred from the constructor; parameters are unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueResetCompletable
import playqueue.Scope2

class ListenerFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueResetCompletable(
            scope.get()
        )
    }
}
