/*
 * Builds a PlaybackSessionSyncer from three dependencies taken through scope.a plus an executor
 * made on the spot; params is not used.
 */
package app.di10

import app.playback.queue.PlaybackSyncContract
import app.playback.queue.OptionalMediaSourceContract
import app.playback.session.PlaybackSessionSyncer
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import playback.bridge.IntListener
import player.remote.RepeatModeAction

object CastQueueRepositoryFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val dispatchers = scope.a<PlaybackSyncContract>(null, PlaybackSyncContract::class, null)
        
        // The executor is created here with DispatchScope.MainScope rather than fetched from
        // scope, so each call of invoke calls ScopedExecutor.create again.
        val dispatch = ScopedExecutor.create(DispatchScope.MainScope)
        
        val contract = scope.a<OptionalMediaSourceContract>(null, OptionalMediaSourceContract::class, null)
        val param = scope.a<IntListener>(null, IntListener::class, null)
        val param2 = scope.a<RepeatModeAction>(null, RepeatModeAction::class, null)
        
        // The argument order differs from the fetch order: the OptionalMediaSourceContract goes
        // first and the PlaybackSyncContract second.
        return PlaybackSessionSyncer(contract, dispatchers, param, dispatch, param2)
    }
}
