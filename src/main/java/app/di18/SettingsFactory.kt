/*
 * Builds an IsLastTrackUseCase whose queueTracksSourceType comes from the scope, typed by that
 * parameter; the definition parameters are never read.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.IsLastTrackUseCase
import playqueue.Scope2

class SettingsFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return IsLastTrackUseCase(
            queueTracksSourceType = scope.get()
        )
    }
}
