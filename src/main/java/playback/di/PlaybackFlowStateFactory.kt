/*
 * Creates the CompletableUseCase by wrapping the unqualified SyncRepository from the scope in a
 * PlaybackSessionCompletable. Holder parameters are not read.
 */
package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.syncwork.SyncRepository
import radio.tracks.usecase.CompletableUseCase
import radio.tracks.usecase.PlaybackSessionCompletable

object PlaybackFlowStateFactory : (Scope2, ParametersHolder) -> CompletableUseCase {
    override fun invoke(scope: Scope2, holder: ParametersHolder): CompletableUseCase = PlaybackSessionCompletable(scope.get(null, SyncRepository::class, null))
}
