/*
 * Contract for pushing a progress value and attaching a player.
 */
package playback.player

import p4.m_2

interface PlayerControls {
    fun updateProgress(i: Int)
    fun attachPlayer(player: m_2)
}
