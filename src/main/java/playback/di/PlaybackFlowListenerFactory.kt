/*
 * Creates the ObservableUseCase by wrapping the unqualified SyncRepository from the scope in a
 * PlaybackSessionObservable. Holder parameters are not read.
 */
package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.syncwork.SyncRepository
import radio.tracks.usecase.ObservableUseCase
import radio.tracks.usecase.PlaybackSessionObservable

object PlaybackFlowListenerFactory : (Scope2, ParametersHolder) -> ObservableUseCase {
    override fun invoke(scope: Scope2, holder: ParametersHolder): ObservableUseCase = PlaybackSessionObservable(scope.get(null, SyncRepository::class, null))
}
