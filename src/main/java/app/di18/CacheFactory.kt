/*
 * Builds a PriorityQueueReorderer with its tracks dependency resolved from the scope; the
 * parameters argument is never read.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.PriorityQueueReorderer
import playqueue.Scope2

class CacheFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return PriorityQueueReorderer(
            tracks = scope.get()
        )
    }
}
