/*
 * Lazy initializer giving an empty Optional player, the controller's starting player value.
 */
package preload

import androidx.media3.exoplayer.ExoPlayer
import java.util.Optional

internal object EmptyOptionalSupplier : () -> Optional<ExoPlayer> {
    override fun invoke(): Optional<ExoPlayer> = Optional.empty<ExoPlayer>()
}
