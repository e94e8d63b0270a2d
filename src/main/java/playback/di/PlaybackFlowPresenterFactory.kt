/*
 * Creates the SingleUseCase by wrapping the unqualified SyncRepository from the scope in a
 * PlaybackSessionSingle. Holder parameters are not read.
 */
package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.syncwork.SyncRepository
import radio.tracks.usecase.PlaybackSessionSingle
import radio.tracks.usecase.SingleUseCase

object PlaybackFlowPresenterFactory : (Scope2, ParametersHolder) -> SingleUseCase {
    override fun invoke(scope: Scope2, holder: ParametersHolder): SingleUseCase = PlaybackSessionSingle(scope.get(null, SyncRepository::class, null))
}
