/*
 * Builds a QueueReplaceAction from one scope-resolved dependency and ignores parameters; invoke
 * itself keeps nothing between calls.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueReplaceAction
import playqueue.Scope2

class LocalStoreSingleton : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueReplaceAction(
            scope.get()
        )
    }
}
