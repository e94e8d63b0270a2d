/*
 * Builds a SwitchOnFlagAction from a BooleanSupplier, a ConcatCompletableUseCase and
 * app.remote.control's StopAction, passed in that order; params is unused.
 */
package app.di10

import app.downloads.stop.BooleanSupplier
import app.remote.control.StopAction
import player.control.ConcatCompletableUseCase
import player.control.SwitchOnFlagAction

object LibraryFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<BooleanSupplier>(null, BooleanSupplier::class, null)
        val param2 = scope.a<ConcatCompletableUseCase>(null, ConcatCompletableUseCase::class, null)
        val param3 = scope.a<StopAction>(null, StopAction::class, null)
        
        return SwitchOnFlagAction(param, param2, param3)
    }
}
