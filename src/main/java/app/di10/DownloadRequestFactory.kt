/*
 * Builds a SourceFactoryImpl from four dependencies fetched through scope.a and passed in fetch
 * order; params is unused.
 */
package app.di10

import app.playback.control.StopAction as SessionStopAction
import app.playback.source.SourceFactoryImpl
import player.control.DelayedPauseUseCase
import playback.state.PauseBuilder
import radio.tracks.usecase.SingleUseCase

object DownloadRequestFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<DelayedPauseUseCase>(null, DelayedPauseUseCase::class, null)
        val param2 = scope.a<PauseBuilder>(null, PauseBuilder::class, null)
        // This StopAction comes from app.playback.control under the alias SessionStopAction, not
        // the app.remote.control one used by LibraryFactory.
        val param3 = scope.a<SessionStopAction>(null, SessionStopAction::class, null)
        val param4 = scope.a<SingleUseCase>(null, SingleUseCase::class, null)
        
        return SourceFactoryImpl(param, param2, param3, param4)
    }
}
