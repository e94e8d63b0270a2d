/*
 * Builds a QueueTracksSource2 from one scope-resolved dependency and ignores parameters; it never
 * returns null, even though the type argument is Any?.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueTracksSource2
import playqueue.Scope2

class ApiClientSingleton : Function2<Scope2, DefinitionParams, Any?> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueTracksSource2(
            scope.get()
        )
    }
}
