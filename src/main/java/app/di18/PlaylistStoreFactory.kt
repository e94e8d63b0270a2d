/*
 * Builds a CurrentTrackProvider from one dependency resolved by scope.get(); the definition
 * parameters passed to invoke are not used.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.CurrentTrackProvider
import playqueue.Scope2

class PlaylistStoreFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return CurrentTrackProvider(
            scope.get()
        )
    }
}
