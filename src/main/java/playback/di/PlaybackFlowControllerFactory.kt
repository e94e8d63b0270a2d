package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.syncwork.SyncRepository
import radio.tracks.usecase.CompletableWithParamImpl
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * Holder parameters are not read. The use case wraps the unqualified
 * SyncRepository.
 */
object PlaybackFlowControllerFactory : (Scope2, ParametersHolder) -> CompletableWithParamUseCase {
    override fun invoke(scope: Scope2, holder: ParametersHolder): CompletableWithParamUseCase = CompletableWithParamImpl(scope.get(null, SyncRepository::class, null))
}
