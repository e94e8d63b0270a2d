package playback.di

import parameters.ParametersHolder
import playqueue.Scope2
import app.syncwork.SyncRepository
import radio.tracks.usecase.CompletableWithParamImpl
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * Holder parameters are not read. The String-parameter use case wraps the unqualified
 * SyncRepository.
 */
object PlaybackFlowControllerFactory : (Scope2, ParametersHolder) -> CompletableWithParamUseCase<String> {
    override fun invoke(scope: Scope2, holder: ParametersHolder): CompletableWithParamUseCase<String> = CompletableWithParamImpl(scope.get(null, SyncRepository::class, null))
}
