/*
 * Builds a CurrentTrackObserver, imported under the alias CurrentTrackStream, from one dependency
 * resolved through scope.get(); parameters are unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CurrentTrackObserver as CurrentTrackStream
import playqueue.Scope2

class ArtistSourceFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CurrentTrackStream(
            scope.get()
        )
    }
}
