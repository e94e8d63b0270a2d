/*
 * Returns a PauseCompletableBuilder around the PlaybackController that scope.a returns; the module
 * binds it to PauseBuilder.
 */
package app.di10

import playback.state.PauseCompletableBuilder
import player.PlaybackController

object SongListFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any = PauseCompletableBuilder(scope.a(
        null,
        PlaybackController::class,
        null,
    ))
}
