/*
 * Koin definition that wires a RemotePlaybackInteractor from a main-scope executor and five
 * playback collaborators resolved from the Koin scope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.SkipReasonTarget
import player.remote.PlaybackStateSink
import player.remote.PlaybackStateSource
import player.remote.RemotePlaybackInteractor
import player.remote.RepeatModeBuilder

object ListingDefinition : Function2<Scope, ParametersHolder, RemotePlaybackInteractor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemotePlaybackInteractor {
        // The executor is created directly on the main dispatch scope rather than resolved through
        // Koin.
        val scopedExecutor = ScopedExecutor.Factory.create(DispatchScope.MainScope)
        val optionalMediaSourceContract = p1.get<OptionalMediaSourceContract>()
        val playbackStateSink = p1.get<PlaybackStateSink>()
        val skipReasonTarget = p1.get<SkipReasonTarget>()
        val repeatModeBuilder = p1.get<RepeatModeBuilder>()
        val playbackStateSource = p1.get<PlaybackStateSource>()
        // playbackStateSource is fetched last but passed third, ahead of playbackStateSink; keep
        // this argument order aligned with the constructor's parameter list.
        return RemotePlaybackInteractor(scopedExecutor, optionalMediaSourceContract, playbackStateSource, playbackStateSink, skipReasonTarget, repeatModeBuilder)
    }
}
