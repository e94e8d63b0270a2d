package player.events

import crossfade.CrossfadePlayer
import mediasource.MediaSourceHolder

/**
 * Sealed, so a when over both cases needs no else branch.
 */
sealed class PlayerInfo {
  /**
   * No player with a preloaded media source.
   */
  object EmptyPlayerInfo : PlayerInfo()

  /**
   * A player together with its preloaded media source.
   */
  data class PreloadedPlayerInfo(
    val player: CrossfadePlayer,
    val preloadedMediaSource: MediaSourceHolder
  ) : PlayerInfo()
}
