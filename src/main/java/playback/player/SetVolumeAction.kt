/*
 * Passes the shared volume, narrowed to Float, to d() on the player.
 */
package playback.player

import kotlin.jvm.internal.Ref
import p4.m_2

class SetVolumeAction(private val volume: Ref.DoubleRef) : (m_2) -> Unit {
    override fun invoke(player: m_2) {
        player.d(volume.element.toFloat())
    }
}
