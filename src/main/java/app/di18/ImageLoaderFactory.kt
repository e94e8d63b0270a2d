/*
 * Builds a CurrentQueueTrackObserver from one scope-resolved dependency; each invocation
 * constructs a new instance and ignores parameters.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CurrentQueueTrackObserver
import playqueue.Scope2

class ImageLoaderFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CurrentQueueTrackObserver(scope.get())
    }
}
