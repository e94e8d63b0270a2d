/*
 * Builds an OfflineQueueSource from a BooleanSupplier, a PauseUseCase and a PauseAction, passed in
 * fetch order. PauseUseCase is itself a factory binding in the module.
 */
package app.di10

import app.downloads.stop.BooleanSupplier
import app.remote.control.PauseAction
import download.playback.OfflineQueueSource
import player.control.PauseUseCase

object ScreenViewModelFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param1 = scope.a<BooleanSupplier>(null, BooleanSupplier::class, null)
        val param2 = scope.a<PauseUseCase>(null, PauseUseCase::class, null)
        val param3 = scope.a<PauseAction>(null, PauseAction::class, null)
        return OfflineQueueSource(param1, param2, param3)
    }
}
