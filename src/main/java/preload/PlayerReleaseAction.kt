/*
 * Releases a handed-over current player, clears the controller's currentSource and publishes an
 * empty Optional so observers drop the released player.
 */
package preload

import androidx.media3.exoplayer.ExoPlayer
import java.util.Optional

internal class PlayerReleaseAction(
    private val controller: PreloadController
) : (ExoPlayer) -> Unit {
    override fun invoke(player: ExoPlayer) {
        player.release()
        controller.currentSource = null
        controller.playerSubject.onNext(Optional.empty())
    }
}
