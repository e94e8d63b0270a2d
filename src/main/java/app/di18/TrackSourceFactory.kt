/*
 * Builds a QueueSizeStream with its tracks dependency resolved through scope.get(); the parameters
 * argument is not used.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueSizeStream
import playqueue.Scope2

class TrackSourceFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueSizeStream(
            tracks = scope.get()
        )
    }
}
