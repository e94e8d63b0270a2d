// Stands in for Media3's common classes under the names that a shrinker gave them (y_2.c_2:
// Player.Listener with M = playback state changed, c0 = playback
// state with play-when-ready, a0 = player error).
package g4

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface y_2 {
    interface c_2 : Player.Listener {
        fun M(state: Int) {}
        fun c0(playbackState: Int, playWhenReady: Boolean) {}
        fun a0(error: p4.l_2) {}

        override fun onEvents(player: Player, events: Player.Events) {
            if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                c0(player.playbackState, player.playWhenReady)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) = M(playbackState)

        override fun onPlayerError(error: PlaybackException) = a0(error as? p4.l_2 ?: p4.l_2(error.message, error))
    }
}
