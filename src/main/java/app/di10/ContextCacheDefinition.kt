/*
 * Builds a MediaPlaybackController from the Context and a StateConsumer obtained through p1.a,
 * together with an executor created for DispatchScope.PlayerScope rather than looked up.
 */
package app.di10

import android.content.Context
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import playback.state.StateConsumer
import player.MediaPlaybackController

object ContextCacheDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return MediaPlaybackController(
            p1.a(null, Context::class, null) as Context,
            p1.a(null, StateConsumer::class, null) as StateConsumer,
            ScopedExecutor.create(DispatchScope.PlayerScope),
        )
    }
}
