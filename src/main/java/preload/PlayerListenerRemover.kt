/*
 * Removes the given listener from a player when a listener is given, then calls q(false) on that
 * player.
 */
package preload

import androidx.media3.exoplayer.ExoPlayer
import app.player.session.PlayerListener

internal class PlayerListenerRemover(private val listener: PlayerListener?) : (ExoPlayer) -> Unit {
    override fun invoke(player: ExoPlayer) {
        if (listener != null) {
            player.removeListener(listener)
        }
        player.q(false)
    }
}
