/*
 * Builds a QueueStore from one dependency resolved through the scope; the parameters argument
 * plays no part.
 */
package app.di18

import app.queue.store.QueueStore
import injection.DefinitionParams
import playqueue.Scope2

class NetworkSingleton : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueStore(
            scope.get()
        )
    }
}
