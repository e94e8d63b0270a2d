/*
 * Creates the PlaybackSessionRepository, registered as SyncRepository, from the unqualified
 * SyncSource in the scope. Holder parameters are not read.
 */
package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.playback.session3.PlaybackSessionRepository
import app.syncwork.SyncSource

object PlaybackFlowRepositoryFactory : (Scope2, ParametersHolder) -> PlaybackSessionRepository {
    override fun invoke(scope: Scope2, holder: ParametersHolder): PlaybackSessionRepository =
        PlaybackSessionRepository(scope.get(null, SyncSource::class, null))
}
