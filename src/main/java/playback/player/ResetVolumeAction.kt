/*
 * Passes a fixed 1f to d() on the given player.
 */
package playback.player

import p4.m_2

object ResetVolumeAction : (m_2) -> Unit {
    override fun invoke(player: m_2) {
        player.d(1f)
    }
}
